/*
 * A dialog for writing a noticeboard post. The view is bound by hand into TagsFormBinding: the
 * three tag views open pickers, and submit sends the trimmed text to TagFilterViewModel. The view
 * model drives everything else through observers: chosen tags fill the tag views, listStore
 * dismisses the dialog, and state goes to PostFilterSelectedHandler. onFormChanged enables submit
 * and shows the spinner. openFilter builds a tag list from the venues repository or ThemeCategory,
 * and a pick is stored in the view model. Both lateinit fields must be injected before the view is
 * used.
 */
package app.noticeboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.base2.UiState
import app.binding.TagsFormBinding
import app.filter.model.Filter
import app.filter.model.FilterType
import app.filter.topic.ThemeCategory
import app.injection.android.InjectableFragment
import app.preferences.housepreferences.HousePreferencesRepository
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.common.views.TagItemView

/**
 * A new noticeboard post: its text and its tags (a house, a city, a topic), each picked from a
 * list; posting it closes the dialog and tells the noticeboard (its target fragment).
 */
class HouseFilterDialogFragment : AppCompatDialogFragment(), InjectableFragment {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The club's venues, the houses and cities a post can be tagged with. */
    lateinit var venues: HousePreferencesRepository

    /**
     * Created on first use, scoped to this dialog. If viewModelFactory is not yet injected at that
     * point, the lateinit access throws.
     */
    val viewModel: TagFilterViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(TagFilterViewModel::class.java) }

    lateinit var binding: TagsFormBinding
        private set

    private lateinit var submit: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_noticeboard_create_post, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null arguments are binding slots this layout does not fill. tagOne, tagTwo and
        // tagThree are the house, city and topic views, in that order.
        binding = TagsFormBinding(
            view as ConstraintLayout, view.findViewById<TextView>(R.id.title_text), view.findViewById<LoadingView>(R.id.loading_view),
            null, view.findViewById<EditText>(R.id.post_input), null, null, view.findViewById<TagItemView>(R.id.house_tag),
            view.findViewById<TagItemView>(R.id.city_tag), view.findViewById<TagItemView>(R.id.topic_tag), null
        )
        // Assigned before onFormChanged runs at the end of this method, which reads it.
        submit = view.findViewById(R.id.submit_button)
        binding.tagOne.setOnClickListener(HouseFilterClickListener(this))
        binding.tagTwo.setOnClickListener(CityFilterClickListener(this))
        binding.tagThree.setOnClickListener(TopicFilterClickListener(this))
        binding.inputField.addTextChangedListener(SearchTextWatcher(this))
        // The text is trimmed first, so surrounding spaces are not posted.
        submit.setOnClickListener { viewModel.onPostSubmit(binding.inputField.text.toString().trim()) }
        viewModel.selectedFilters.observe(viewLifecycleOwner, TagsObserver(binding))
        viewModel.listStore.observe(viewLifecycleOwner, DismissObserver(this))
        viewModel.state.observe(viewLifecycleOwner) { PostFilterSelectedHandler(this).invoke(it) }
        // Sets the button and spinner once from the current state and text, so an empty form
        // starts with submit disabled.
        onFormChanged(viewModel.state.value, binding.inputField.text)
    }

    /** A post can be sent once it has text, and not while one is being sent. */
    fun onFormChanged(state: UiState?, text: CharSequence?) {
        // For example, "  " is blank, so submit is disabled; "hi" while the state is Loading is
        // also disabled; "hi" in any other state, including null, is enabled.
        submit.isEnabled = !text.isNullOrBlank() && state != UiState.Loading
        binding.loadingView.visibility = if (state == UiState.Loading) View.VISIBLE else View.GONE
    }

    /** Picks the post's tag of this kind from its list. */
    fun openFilter(type: FilterType) {
        val options: List<Filter> = when (type) {
            // Each venue becomes one house option, with its id as the filter id and its name as
            // the title.
            FilterType.HOUSE_FILTER -> venues.venues.map { Filter(it.id, it.name) }
            // Venues without a city are skipped and repeated cities collapse into one option. The
            // city string serves as both id and title.
            FilterType.CITY_FILTER -> venues.venues.mapNotNull { it.city }.distinct().map { Filter(it, it) }
            else -> ThemeCategory.all().map { Filter(it.id, getString(it.titleRes)) }
        }
        // The picked index maps back into options, because the titles are built from that same
        // list in the same order. Dismissing without a pick changes nothing.
        AlertDialog.Builder(requireContext())
            .setItems(options.map { it.title }.toTypedArray()) { _, which -> viewModel.putFilter(type, options[which]) }
            .show()
    }
}
