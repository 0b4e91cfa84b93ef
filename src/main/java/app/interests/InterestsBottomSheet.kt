/*
 * Shows a bottom sheet where the user picks interests as pills in a wrapping flex layout, backed
 * by the MembershipClient view model. On view creation it attaches the adapter, subscribes four
 * observers to view-model LiveData for the view's lifetime and starts error-state observation. It
 * then seeds the view model from the list passed in the arguments. Confirm hands the view model's
 * selection to the hosting context and closes the sheet, reset defers to the view model, and
 * cancel only closes.
 */
package app.interests

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseMvvmFragment
import app.base2.ReloadableErrorView
import app.extensions.setOnClickAction
import app.injection.android.InjectableFragment
import app.notification.menu.DiffItemAdapter
import app.interests.ui.PillDelegate
import app.interests.ui.SectionDelegate
import com.google.android.flexbox.FlexboxLayoutManager
import com.weldalor.seven.R
import com.weldalor.seven.common.views.ReloadableErrorStateView
import com.weldalor.seven.network.core.models.Interest

class InterestsBottomSheet : BaseMvvmFragment<MembershipClient>(),
        InjectableFragment,
        ReloadableErrorView {

    companion object {
        const val defaultIndex = 0
    }

    interface InterestsListener {
        fun onInterestsSelected(interests: List<Interest>?)
    }

    override fun getLayoutId(): Int = R.layout.bottomsheet_edit_interests

    override fun getViewModelClass(): Class<MembershipClient> = MembershipClient::class.java

    override fun getErrorStateView(): ReloadableErrorStateView =
            view?.findViewById<ReloadableErrorStateView>(R.id.error_view)!!

    override fun getViewModel(): MembershipClient = viewModel

    /**
     * Built once per fragment instance, so it outlives view recreation and is attached again to
     * each new RecyclerView in onViewCreated.
     */
    val adapter = DiffItemAdapter().apply {
        addDelegates(PillDelegate(), SectionDelegate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.interests_rv).apply {
            layoutManager = FlexboxLayoutManager(context)
            // With no item animator, pill changes redraw at once instead of animating.
            itemAnimator = null
            adapter = this@InterestsBottomSheet.adapter
        }

        // Bound to viewLifecycleOwner, these observers stop when the view is destroyed and are
        // registered afresh for each new view.
        viewModel.apply {
            selectedInterests.observe(
                    viewLifecycleOwner,
                    SelectedInterestsObserver(
                            this@InterestsBottomSheet
                    )
            )
            itemChanged.observe(
                    viewLifecycleOwner,
                    ItemChangedObserver(
                            this@InterestsBottomSheet
                    )
            )
            maxInterestsError.observe(
                    viewLifecycleOwner,
                    MaxInterestsErrorObserver(
                            this@InterestsBottomSheet
                    )
            )
            interestsConfirmed.observe(
                    viewLifecycleOwner,
                    ConfirmButtonObserver(
                            this@InterestsBottomSheet
                    )
            )
        }
        observeErrorState()
        viewModel.apply {
            // requireArguments throws if the sheet has no arguments. A missing extra, or one that
            // is not a List, falls back to an empty list, so the view model always starts from a
            // non-null selection.
            val interests = requireArguments().getSerializable("EXTRA_CURRENT_INTERESTS") as? List<Interest>
                    ?: emptyList()
            currentInterests = interests
            setSelectedInterests(interests)
        }
        // The hosting context must implement InterestsListener, or the cast throws on tap; the
        // sheet closes only after the listener has run.
        view.findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            (context as InterestsListener).onInterestsSelected(viewModel.getSelection())
            dismiss()
        }
        view.findViewById<View>(R.id.reset_btn).setOnClickAction { viewModel.reset() }
        view.findViewById<TextView>(R.id.header).setText(R.string.title_interests_picker)
        view.findViewById<TextView>(R.id.subtext).text = getString(R.string.subtitle_interests_picker, 3, 10)
        view.findViewById<View>(R.id.cancel_btn).setOnClickAction { dismiss() }
    }
}
