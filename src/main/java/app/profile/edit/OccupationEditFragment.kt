/*
 * Bottom sheet for editing an occupation as free text, with a list of suggestions under the field.
 * Each text change is pushed into the view model's input subject and also kept as lastInput, while
 * three observers on view-model LiveData react for the view's lifetime. Tapping a suggestion only
 * fills the field, so it travels the same watcher path. Done builds an Occupation from lastInput,
 * passes it to the hosting context and dismisses.
 */
package app.profile.edit

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.extensions.showKeyboard
import app.injection.android.InjectableFragment
import app.common.text.TextWatcherAdapter
import app.profile.edit.OccupationViewModel.HousePreferencesState
import com.weldalor.seven.R
import com.weldalor.seven.network.core.models.Occupation
import javax.inject.Inject

class OccupationEditFragment : BaseBottomSheetFragment(),
        AdapterDelegate.SuggestionListener<HousePreferencesState>,
        InjectableFragment {

    interface OccupationListener {
        fun onOccupationSelected(occupation: Occupation)
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Each read asks a new ViewModelProvider, which returns the instance already stored for this
     * fragment, so all reads share one view model; factory must be injected before the first read.
     */
    val viewModel: OccupationViewModel
        get() = ViewModelProvider(this, factory).get(OccupationViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.bottomsheet_text_input_with_suggestions

    private val suggestionsAdapter = AdapterDelegate<HousePreferencesState>(this)

    private val inputWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable?) {
            viewModel.apply {
                // A null editable counts as an empty string. The text is stored as well as
                // emitted, so Done can read it directly.
                inputSubject.onNext(editable?.toString() ?: "")
                lastInput = editable?.toString() ?: ""
            }
        }
    }

    /**
     * Sets the text and moves the cursor to its end: for "Nurse" the selection lands at 5, and for
     * null the field is emptied with the cursor at 0. Because setText fires the watcher, this also
     * updates the view model.
     */
    fun setInputText(value: String?) {
        view?.findViewById<EditText>(R.id.input)!!.setText(value)
        view?.findViewById<EditText>(R.id.input)!!.setSelection(value?.length ?: 0)
    }

    override fun onSuggestionClicked(suggestion: HousePreferencesState) {
        setInputText(suggestion.value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.findViewById<EditText>(R.id.input)!!.removeTextChangedListener(inputWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher is attached before the initial value is set so that this value also reaches
        // lastInput; otherwise Done with no edits would send an empty or stale value.
        view.findViewById<EditText>(R.id.input).addTextChangedListener(inputWatcher)
        setInputText(requireArguments().getSerializable("EXTRA_INITIAL_VALUE") as String?)
        view.findViewById<TextView>(R.id.edit_profile_modal_field_title).setText(R.string.profile_occupation_label)
        view.findViewById<RecyclerView>(R.id.suggestions_rv).apply {
            this.layoutManager = LinearLayoutManager(this@OccupationEditFragment.context)
            this.itemAnimator = null
            this.adapter = suggestionsAdapter
        }

        viewModel.apply {
            suggestions.observe(viewLifecycleOwner,
                    SuggestionsObserver(
                            this@OccupationEditFragment
                    )
            )
            input.observe(
                    viewLifecycleOwner,
                    InputObserver(
                            this@OccupationEditFragment
                    )
            )
            error.observe(
                    viewLifecycleOwner,
                    ErrorObserver(
                            this@OccupationEditFragment
                    )
            )
        }
        // The hosting context must implement OccupationListener, or the cast throws when Done is
        // tapped.
        view.findViewById<TextView>(R.id.edit_profile_modal_done).setOnClickListener {
            (context as OccupationListener).onOccupationSelected(Occupation(viewModel.lastInput))
            dismiss()
        }
        view.findViewById<EditText>(R.id.input)
                .showKeyboard()
    }

    companion object {
        const val defaultIndex = 0
    }
}
