package com.weldalor.seven.more.payment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity2
import app.base.BasePresenter
import app.extensions.setOnClickAction
import app.payment.form.MakeDefaultCardClickListener
import app.payment.form.PaymentMethodsPresenter
import app.payment.form.PaymentMethodsView
import app.payment.form.RemoveCardClickListener
import app.payment.methods.AddCardItem
import app.payment.methods.CardPaymentItem
import app.payment.methods.PaymentItem
import app.payment.methods.PaymentMethodListener
import app.payment.methods.PaymentMethodsAdapter
import app.payment.methods.TextPaymentItem
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.network.core.models.Card

/**
 * Payment methods (the More tab's entry): the member's saved cards, the default marked. A card is
 * made the default or removed from its options; a new card is added on AddPaymentActivity.
 */
class MorePaymentActivity : BaseActivity2(), PaymentMethodsView, PaymentMethodListener {

    lateinit var presenterFactory: () -> PaymentMethodsPresenter

    val adapter = PaymentMethodsAdapter(this, false, 2)

    private val presenter: PaymentMethodsPresenter get() = getPresenter() as PaymentMethodsPresenter

    override fun getLayoutResId(): Int = R.layout.activity_more_payment

    override fun createPresenter(): BasePresenter<*> = presenterFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@MorePaymentActivity)
            adapter = this@MorePaymentActivity.adapter
        }
        findViewById<ImageButton>(R.id.toolbar_back_btn).setOnClickAction { backClickHandler.onBack() }
    }

    override fun getLoadingView(): LoadingView = findViewById(R.id.loading_view)

    /** The cards under the description, then the add-card row. */
    override fun onDataReady(items: List<PaymentItem>) {
        adapter.setItems(listOf(TextPaymentItem(R.string.payment_methods_description)) + items + AddCardItem.INSTANCE, true)
    }

    /** The presenter shows no cards this way: only the description and the add-card row. */
    override fun showProgress() = onDataReady(emptyList())

    override fun showText(binder: String) {
        Toast.makeText(this, binder, Toast.LENGTH_LONG).show()
    }

    /** A card read again: the cards are loaded again to show it. */
    override fun showCard(card: Card) = presenter.refresh()

    /** A card made the default: the cards are loaded again, the badge on the new default. */
    override fun onCardSelected(id: String) = presenter.refresh()

    override fun onAddCardClicked() {
        startActivityForResult(Intent(this, AddPaymentActivity::class.java), REQUEST_CODE)
    }

    /** The card's options: make it the default, or remove it. */
    override fun onCardClicked(item: CardPaymentItem) {
        val options = LayoutInflater.from(this).inflate(R.layout.payment_card_options, null)
        val dialog = AlertDialog.Builder(this).setView(options).create()
        val makeDefault = MakeDefaultCardClickListener(this, item)
        val remove = RemoveCardClickListener(this, item)
        options.findViewById<android.view.View>(R.id.make_default_button).setOnClickListener {
            dialog.dismiss()
            makeDefault.onClick(it)
        }
        options.findViewById<android.view.View>(R.id.remove_button).setOnClickListener {
            dialog.dismiss()
            remove.onClick(it)
        }
        dialog.show()
    }

    @Deprecated("The add-card screen answers through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.refresh()
        }
    }

    companion object {
        const val REQUEST_CODE = 4207
    }
}
