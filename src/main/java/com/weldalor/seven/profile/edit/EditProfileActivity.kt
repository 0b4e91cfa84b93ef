/*
 * Edits the member's profile. EditProfileViewModel is built lazily from the injected factory and
 * owns the profile. It emits the list items, the field to edit, the cancel and save outcomes and
 * the errors, and onCreate routes these to the adapter, the modal sheets and the observers that
 * finish the activity. Sheets and pickers report back through the listener interfaces this class
 * implements; most callbacks wrap their value in a ProfileField kind and pass it to the view
 * model's onFieldSaved. The system back action and the toolbar back button both go through the
 * view model's cancel path.
 */
package com.weldalor.seven.profile.edit

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.extensions.setOnClickAction
import app.interests.InterestsBottomSheet
import app.more.profile.image.ProfileImagePicker
import app.onboarding.profile.ProfileField
import app.onboarding.profile.QuestionAndAnswer
import app.profile.connectedaccounts.ConnectedAccountsSheet
import app.profile.edit.CancelConfirmObserver
import app.profile.edit.EditProfileAdapter
import app.profile.edit.EditProfileFlowManager
import app.profile.edit.EditProfileViewModel
import app.profile.edit.FinishObserver
import app.profile.edit.FinishWithResultObserver
import app.profile.edit.ItemChangedObserver
import app.profile.edit.OccupationEditFragment
import app.profile.edit.ProfileFieldEditSheet
import app.profile.edit.ProfileFieldListener
import app.profile.edit.ProfileFieldModalObserver
import app.profile.edit.ProfileItem
import app.profile.edit.SaveProfileClickHandler
import app.profile.edit.ScrollIdleListener
import app.profile.edit.pronouns.Pronoun
import com.weldalor.seven.R
import com.weldalor.seven.more.contact.MoreContactActivity
import com.weldalor.seven.network.core.models.Interest
import com.weldalor.seven.network.core.models.Occupation
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Edit profile: the member's photo, profile fields (each opens its sheet; the industry
 * opens its options in place), the profile question, and the private info; Save sends the profile
 * (and a changed phone number) and closes, a field the server refuses shows its message.
 */
class EditProfileActivity : BaseActivity(), ProfileFieldListener, ProfileFieldEditSheet.FieldEditSheetListener,
    OccupationEditFragment.OccupationListener, InterestsBottomSheet.InterestsListener, ConnectedAccountsSheet.Listener {

    /**
     * The lazy view model reads this factory on the first getViewModel call, so injection must be
     * done before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreate from the view model's analytics manager; it is null before then.
     */
    @JvmField
    var flowManager: EditProfileFlowManager? = null

    @JvmField
    val adapter = EditProfileAdapter(this)

    @JvmField
    val imagePicker = ProfileImagePicker()

    /**
     * Scoped to this activity, so a configuration change gets the same view model back.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory)[EditProfileViewModel::class.java] }

    fun getViewModel(): EditProfileViewModel = viewModelLazy.value

    override fun getLayoutResId(): Int = R.layout.activity_edit_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel()
        flowManager = EditProfileFlowManager(viewModel.analyticsManager)
        val list = findViewById<RecyclerView>(R.id.edit_profile_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.addOnScrollListener(ScrollIdleListener(this, WeakReference(list)))
        findViewById<View>(R.id.edit_profile_save).setOnClickListener(SaveProfileClickHandler(this)::invoke)
        findViewById<View>(R.id.toolbar_back_btn).setOnClickListener { onEditCancelled() }
        // This callback is always enabled, so system back never finishes the activity by itself;
        // the view model decides, and may first ask for confirmation through confirmCancel.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onEditCancelled()
        })

        viewModel.profileAdapterItems.f(this) { adapter.setItems(it, true) }
        viewModel.itemChanged.observe(this, ItemChangedObserver(this))
        viewModel.fieldToEdit.f(this, ProfileFieldModalObserver(this))
        viewModel.confirmCancel.f(this, CancelConfirmObserver(this))
        viewModel.cancelled.f(this, FinishObserver(this))
        viewModel.saved.f(this, FinishWithResultObserver(this))
        viewModel.getError().observe(this) { showSaveError(it) }
        // The picker returns pronoun names under "PRONOUNS". A missing list becomes empty, and
        // names that match no Pronoun constant are dropped: for names [A, B] where only A is a
        // constant, a one-element list is saved.
        supportFragmentManager.setFragmentResultListener(PRONOUNS_REQUEST, this) { _, result ->
            val names = result.getStringArrayList("PRONOUNS").orEmpty()
            onFieldSaved(ProfileField.PronounList(emptyList()), names.mapNotNull { name -> Pronoun.values().firstOrNull { it.name == name } })
        }
        // The profile is loaded only on a fresh start; after recreation the activity-scoped view
        // model already has it.
        if (savedInstanceState == null) {
            viewModel.load()
        }
    }

    /**
     * When the message is null, the generic save-failed text is shown instead.
     */
    private fun showSaveError(message: String?) {
        app.core.dialogs.DialogHelper.createDialog(this, message = message ?: getString(R.string.profile_save_failed),
            positiveText = getString(R.string.onboarding_welcome_dialog_ok)).show()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker gets every result first; the block below acts only on a successful crop.
        imagePicker.onActivityResult(this, requestCode, resultCode, data)
        // The uploaded photo is the profile's now: the header shows it and a save sends it.
        if (requestCode == ProfileImagePicker.REQUEST_CROP_IMAGE && resultCode == RESULT_OK) {
            getViewModel().profile?.imageUrl = data?.data?.toString()
            // If no items have been posted yet, or none of them is a header, only the profile gets
            // the new photo and the list is left as it is.
            val items = getViewModel().profileAdapterItems.d()?.toMutableList() ?: return
            val header = items.firstOrNull { it is ProfileItem.Header } as? ProfileItem.Header ?: return
            // The header is replaced by a copy at the same index, so the list keeps its order; a
            // missing crop URI becomes an empty string.
            items[items.indexOf(header)] = header.copy(imageUrl = data?.data?.toString().orEmpty())
            getViewModel().profileAdapterItems.l(items)
        }
    }

    override fun onFieldFocused(field: ProfileItem.Question) {
        getViewModel().onAnswerChanged()
    }

    override fun onFieldClicked(field: ProfileItem.FieldItem<*>) = getViewModel().onFieldClicked(field)

    override fun onAnswerChanged(answered: ProfileItem.Question) = getViewModel().onAnswerChanged()

    override fun onContactUsClicked() {
        startActivity(Intent(this, MoreContactActivity::class.java))
    }

    /**
     * The cast lets any callback forward its own field kind; the value reaches the view model
     * unchecked against the field's type.
     */
    override fun onFieldSaved(field: ProfileField<*>, fieldValue: Any?) {
        @Suppress("UNCHECKED_CAST")
        getViewModel().onFieldSaved(field as ProfileField<Any?>, fieldValue)
    }

    override fun onEditCancelled() = getViewModel().onEditCancelled()

    /** The text sheets: the phone number (333) and what the member likes to chat about (222). */
    override fun onSave(value: String?, requestCode: Int?) {
        // Any other request code, or null, is ignored.
        when (requestCode) {
            REQUEST_PHONE -> onFieldSaved(ProfileField.PhoneField(null), value)
            REQUEST_LETS_CHAT -> onFieldSaved(ProfileField.AskMeAboutField(null), value)
        }
    }

    override fun onOccupationSelected(occupation: Occupation) = onFieldSaved(ProfileField.OccupationField(null), occupation.name)

    override fun onInterestsSelected(interests: List<Interest>?) = onFieldSaved(ProfileField.MultipleValuesField(null), interests)

    /**
     * Social media replaces the field object as a whole instead of saving a value into it.
     */
    override fun onSocialMediaSelected(socialMedia: ProfileField.SocialMediaField) = getViewModel().onFieldReplaced(socialMedia)

    companion object {
        // The result key shared with the pronouns picker; the picker must post under this same
        // string.
        const val PRONOUNS_REQUEST = "46378472390"
        const val REQUEST_LETS_CHAT = 222
        const val REQUEST_PHONE = 333
    }
}
