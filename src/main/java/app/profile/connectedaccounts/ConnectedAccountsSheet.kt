/*
 * Shows a list of social media entries in a sheet, backed by a view model built from the
 * fragment's arguments. The view model's items are observed through ListChangeObserver for the
 * view's lifetime. The Done button passes the field stored under SOCIAL_MEDIA to the hosting
 * context, which must implement Listener.
 */
package app.profile.connectedaccounts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseMvvmFragment
import app.onboarding.decoration.FormItemDecoration
import com.weldalor.seven.R
import app.onboarding.profile.ProfileField

class ConnectedAccountsSheet : BaseMvvmFragment<SocialMediaViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    interface Listener {
        fun onSocialMediaSelected(socialMedia: ProfileField.SocialMediaField)
    }

    private val sheetViewModel by viewModels<SocialMediaViewModel> {
        // Falls back to an empty Bundle so the factory always gets arguments, even when none were
        // set.
        AssistedViewModelFactory(this, arguments ?: Bundle(), this)
    }

    lateinit var assistedFactory :SocialMediaViewModel.SocialMediaViewModelFactory

    override fun getViewModelClass() = SocialMediaViewModel::class.java
    fun getViewModel() = sheetViewModel
    @JvmField
    val adapter = SocialMediaAdapter()
    /**
     * Read once, on first access; if the key is absent, casting null to this non-null type throws
     * rather than returning null.
     */
    val socialMedia by lazy {
        arguments?.getSerializable("SOCIAL_MEDIA") as ProfileField.SocialMediaField
    }

    override fun getLayoutId() = R.layout.bottomsheet_connected_accounts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration gets the same adapter instance that is attached on the next line.
        requireView().findViewById<RecyclerView>(R.id.socials_rv).addItemDecoration(FormItemDecoration(requireContext(), adapter))
        requireView().findViewById<RecyclerView>(R.id.socials_rv).adapter = adapter
        requireView().findViewById<TextView>(R.id.edit_profile_modal_field_title).text = getString(R.string.profile_connected_accounts_label)
        
        requireView().findViewById<TextView>(R.id.edit_profile_modal_done).setOnClickListener(DoneClickListener(this))
        
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, even if the
        // fragment itself lives on.
        sheetViewModel.items.observe(viewLifecycleOwner, ListChangeObserver(this))
    }
}
