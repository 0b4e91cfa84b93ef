/*
 * Bottom sheet for choosing pronouns, shown as pills in a flex layout. Tapping a pill toggles its
 * name in the view model's collectedPronouns list and asks the view model to refresh; each
 * listFlow emission then replaces the adapter's items. Confirm records an analytics event,
 * publishes the collected names as a fragment result and closes, and cancel just closes.
 */
package app.profile.edit.pronouns

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base2.BaseMvvmFragment
import app.analytics.AnalyticsEvent
import app.extensions.setOnClickAction
import app.ui.recycler.RenderingAdapter
import app.profile.edit.pronouns.PronounsViewModel.PronounItem
import com.google.android.flexbox.FlexboxLayoutManager
import com.weldalor.seven.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class PronounsEditFragment : BaseMvvmFragment<PronounsViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_edit_pronouns

    override fun getViewModelClass(): Class<PronounsViewModel> = PronounsViewModel::class.java

    @Inject
    lateinit var assistedFactory: PronounsViewModel.Factory

    /**
     * Created lazily on the first read through getViewModel; when the fragment has no arguments,
     * an empty Bundle goes to the factory instead.
     */
    private val viewModelLazy2: PronounsViewModel by viewModels {
        PronounsViewModelFactory(
            this,
            arguments ?: Bundle(),
            this
        )
    }

    private val pronounsAdapter = RenderingAdapter<PronounItem>().apply {
        registerRenderer(PillItemDelegate {itemToLocate ->
            with(viewModel) {
                if (collectedPronouns.contains(itemToLocate.pronoun.name)) {
                    collectedPronouns.remove(itemToLocate.pronoun.name)
                } else {
                    // At most four pronouns can be selected
                    if (collectedPronouns.size < 4) {
                        collectedPronouns.add(itemToLocate.pronoun.name)
                    }
                }
                refreshSelection()
            }
        })
    }

    fun getViewModel(): PronounsViewModel = viewModelLazy2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.pronouns_rv).adapter = pronounsAdapter
        requireView().findViewById<RecyclerView>(R.id.pronouns_rv).layoutManager = FlexboxLayoutManager(requireContext())

        // Each emitted list replaces the adapter's items as a whole.
        viewModel.listFlow.onEach {
            pronounsAdapter.setItems(it)
        }.launchIn(lifecycleScope)

        requireView().findViewById<View>(R.id.btn_confirm).setOnClickAction {
            viewModel.analytics.sendEvent(AnalyticsEvent.EditProfileGenderPronouns)
            // The result goes out under this request key, with the collected names stored under
            // "PRONOUNS".
            setFragmentResult("46378472390", bundleOf("PRONOUNS" to viewModel.collectedPronouns))
            dismiss()
        }

        requireView().findViewById<View>(R.id.btn_cancel).setOnClickAction {
            dismiss()
        }
    }
}
