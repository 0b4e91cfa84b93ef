/*
 * Base bottom sheet for editing one text value with autocomplete. Subclasses supply the title,
 * hint, starting value and an AutoCompleteViewModel. Each edit to the input submits a query to the
 * view model, whose suggestions LiveData feeds the list adapter. Tapping a suggestion writes it
 * back into the input. Listeners and the header observer are attached in onViewCreated and
 * detached in onDestroyView.
 */
package app.profile.edit

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetFragment
import app.base.SuggestionsHeaderObserver
import app.onboarding.util.TextWatcherAdapter
import app.extensions.showKeyboard
import com.weldalor.seven.R
import kotlinx.android.synthetic.main.bottomsheet_text_input_with_suggestions.*
import kotlinx.android.synthetic.main.bottomsheet_text_input_with_suggestions.view.*
import java.lang.ref.WeakReference

abstract class TextInputBottomSheet : BaseBottomSheetFragment(), AdapterDelegate.SuggestionListener<TextValue> {

    var factory: ViewModelProvider.Factory? = null

    abstract fun getTitleText(): String
    abstract fun getHintText(): String
    abstract fun getCurrentValue(): String
    abstract fun getViewModel(): AutoCompleteViewModel<*>
    abstract fun onValueChanged(currentValue: String)

    private val suggestionsAdapter = AdapterDelegate(this)

    /**
     * Created in onViewCreated. onDestroyView reads it, so that method must only run after the
     * view was made.
     */
    private lateinit var suggestionsHeaderObserver: SuggestionsHeaderObserver

    private val inputWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable becomes an empty query.
            getViewModel().submitQuery(s?.toString().orEmpty())
        }
    }

    override fun getLayoutId(): Int = R.layout.bottomsheet_text_input_with_suggestions

    override fun onSuggestionClicked(suggestion: TextValue) {
        // setText fires inputWatcher, so the chosen value is submitted as a new query. The cursor
        // then moves to the end of the text.
        input.setText(suggestion.value)
        input.setSelection(suggestion.value.length)
    }

    fun currentInput(): String = input.text.toString()

    override fun onDestroyView() {
        input.removeTextChangedListener(inputWatcher)
        suggestionsAdapter.unregisterAdapterDataObserver(suggestionsHeaderObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.edit_profile_modal_field_title).text = getTitleText()
        view.findViewById<EditText>(R.id.input).hint = getHintText()
        // Set before inputWatcher is added below, so the starting value sends no query.
        view.input.setText(getCurrentValue())
        view.input.setSelection(currentInput().length)
        // Uses whatever suggestions the view model already holds, before the observer starts.
        updateSuggestionsHeader()

        view.findViewById<TextView>(R.id.edit_profile_modal_done).setOnClickListener(DoneButtonListener(this))
        view.suggestions_rv.itemAnimator = null
        view.suggestions_rv.layoutManager = LinearLayoutManager(context)
        view.suggestions_rv.adapter = suggestionsAdapter
        suggestionsHeaderObserver = SuggestionsHeaderObserver(WeakReference(view.suggestions_rv))
        suggestionsAdapter.registerAdapterDataObserver(suggestionsHeaderObserver)

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        getViewModel().suggestions.observe(viewLifecycleOwner, SuggestionsObserver(this))
        view.input.addTextChangedListener(inputWatcher)
        view.input.showKeyboard()
        // Filters take effect on later edits, so a longer starting value set above is kept whole,
        // while typing is capped at 200 characters.
        view.input.filters = arrayOf(InputFilter.LengthFilter(200))

    }

    fun updateSuggestionsHeader() {
        val suggestions = getViewModel().suggestions.value
        // The header keeps its space in the layout while there are no suggestions
        suggestions_header.visibility = if (suggestions.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
