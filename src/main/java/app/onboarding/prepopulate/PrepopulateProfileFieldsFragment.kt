/*
 * Lists the member's prefilled profile fields and opens an editor dialog for the field that is
 * tapped, since the adapter is built with onFieldClick. A chosen industry goes straight to
 * IndustryInputHandler. Occupation and city text is sent back as a fragment result under its own
 * request key, and the listeners that onCreate registers pass it to BundleCityOccupationHandler.
 * The view model belongs to the activity, so its fieldList fills the adapter and its itemChanged
 * names the row to redraw.
 */
package app.onboarding.prepopulate

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.onboarding.decoration.FormItemDecoration
import app.onboarding.profile.ProfileField
import app.ui.util.AndroidStringResolver
import com.weldalor.seven.R
import unnamed.BundleCityOccupationHandler

/**
 * The review's first page: the prefilled fields, each opening an editor when tapped. The industry
 * is picked from a list; the occupation and city are typed and come back as fragment results.
 */
class PrepopulateProfileFieldsFragment : BaseFragment() {

    override fun getContentLayoutId(): Int = R.layout.fragment_prepopulate_profile_fields

    val viewModel: PrepopulateProfileViewModel by activityViewModels()

    @JvmField
    val adapter = FieldListAdapter(::onFieldClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are registered in onCreate so that a result posted by the dialogs always has a
        // listener. Handler 0 goes with the occupation request, and handler 1 goes with the city
        // request.
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener(OCCUPATION_REQUEST, BundleCityOccupationHandler(0, this) as (String, Bundle) -> Unit)
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener(CITY_REQUEST, BundleCityOccupationHandler(1, this) as (String, Bundle) -> Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.fields_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PrepopulateProfileFieldsFragment.adapter
            // The decoration is given the same adapter the list shows.
            addItemDecoration(FormItemDecoration(context, this@PrepopulateProfileFieldsFragment.adapter))
        }
        // These observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not doubled when it is recreated.
        viewModel.fieldList.observe(viewLifecycleOwner, FieldListObserver(this))
        viewModel.itemChanged.observe(viewLifecycleOwner, ItemChangedObserver(this))
    }

    private fun onFieldClick(field: ProfileField<*>) {
        val strings = AndroidStringResolver(resources)
        // Any field kind other than these three opens nothing.
        when (field) {
            is ProfileField.DropdownField -> {
                val industries = resources.getStringArray(R.array.prepopulate_profile_industries)
                // The picked row's text, industries[which], is what the handler receives.
                AlertDialog.Builder(requireContext())
                    .setTitle(field.getLabel(strings))
                    .setItems(industries) { _, which -> IndustryInputHandler(this).invoke(industries[which]) }
                    .show()
            }
            is ProfileField.OccupationField -> editText(field, OCCUPATION_REQUEST, "OCCUPATION")
            is ProfileField.CityField -> editText(field, CITY_REQUEST, "CITY")
            else -> Unit
        }
    }

    /** Asks for the field's new text; Save hands it on under [key] as the result of [request]. */
    private fun editText(field: ProfileField<*>, request: String, key: String) {
        val strings = AndroidStringResolver(resources)
        // The box starts with the field's current display value, so Save with no edits sends that
        // value back, trimmed.
        val input = EditText(requireContext()).apply {
            id = R.id.prepopulate_profile_field_input
            setText(field.getDisplayValue(strings))
        }
        AlertDialog.Builder(requireContext())
            .setTitle(field.getLabel(strings))
            .setView(input)
            .setPositiveButton(R.string.prepopulate_profile_field_save_cta) { _, _ ->
                setFragmentResult(request, bundleOf(key to input.text.toString().trim()))
            }
            .setNegativeButton(R.string.prepopulate_profile_field_cancel_cta, null)
            .show()
    }

    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * These keys must match the ones passed to setFragmentResultListener in onCreate, or a
         * saved edit reaches no handler.
         */
        private const val OCCUPATION_REQUEST = "prepopulate_profile_occupation"
        private const val CITY_REQUEST = "prepopulate_profile_city"
    }
}
