/*
 * Shows a bottom sheet where the user picks one of three availability statuses, then confirms or
 * cancels. Taps in the selectable group become a status on the view model, and the view model's
 * status flow in turn selects the matching button, so the highlight follows view-model state
 * rather than the tap itself. Title, description and dismissal are likewise collected from
 * view-model flows in lifecycleScope. Confirm and cancel are handled by listener classes that hold
 * this fragment, and BindingFactory must find all eight child views before any of this runs.
 */
package app.connect.trafficlights.firstvisit

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.TrafficLightBinding
import app.trafficlights.members.AvailableStatus
import app.analytics.AnalyticsManager
import app.injection.android.InjectableFragment
import app.base2.BaseMvvmFragment
import app.base2.ViewContext
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.weldalor.seven.R
import com.weldalor.seven.connect.trafficlights.SingleSelectableGroup
import com.weldalor.seven.connect.trafficlights.TrafficLightButton
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TrafficLightFirstVisitFragment :
    BaseMvvmFragment<app.connect.trafficlights.firstvisit.TrafficLightFirstVisitViewModel>(),
    ViewContext, InjectableFragment {

    @Inject
    lateinit var analytics: AnalyticsManager

    override fun getViewModelClass() = app.connect.trafficlights.firstvisit.TrafficLightFirstVisitViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_traffic_light_first_visit

    /**
     * BindingFactory calls requireView(), so binding can be read only once the fragment has a
     * view, as in onViewCreated.
     */
    private val binding by viewBinding(app.connect.trafficlights.firstvisit.TrafficLightFirstVisitFragment.BindingFactory())

    override fun getSheetHeight(): Int? = -2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The listener receives the clicked button id; any id other than the three buttons
            // matches no branch and is ignored.
            selectableGroup.setOnClickListener {
                when (it) {
                    R.id.unavailableButton -> viewModel.setStatus(AvailableStatus.UNAVAILABLE)
                    R.id.connectionsOnlyButton -> viewModel.setStatus(AvailableStatus.CONNECTIONS_ONLY)
                    R.id.availableButton -> viewModel.setStatus(AvailableStatus.AVAILABLE)
                }
            }

            // Selection is applied here and not in the click handler, so a status set from
            // elsewhere highlights the same button a tap would.
            viewModel.status.onEach {
                when (it) {
                    AvailableStatus.UNAVAILABLE -> selectableGroup.selectButton(R.id.unavailableButton)
                    AvailableStatus.CONNECTIONS_ONLY -> selectableGroup.selectButton(R.id.connectionsOnlyButton)
                    AvailableStatus.AVAILABLE -> selectableGroup.selectButton(R.id.availableButton)
                }
            }.launchIn(lifecycleScope)

            // The emitted value is not read; each emission calls dismiss().
            viewModel.shouldDismiss.onEach {
                dismiss()
            }.launchIn(lifecycleScope)

            viewModel.title.onEach {
                title.text = it
            }.launchIn(lifecycleScope)

            viewModel.description.onEach {
                description.text = it
            }.launchIn(lifecycleScope)

            // The listener reads viewModel only when clicked, saving whatever status it holds at
            // that moment.
            confirm.setOnClickListener(ConfirmClickListener(fragment = this@TrafficLightFirstVisitFragment))

            cancel.setOnClickListener(FirstVisitDismissClickListener(this@TrafficLightFirstVisitFragment))

            // behavior is nullable; when it is null, the sheet is simply not forced open.
            behavior?.state = STATE_EXPANDED
        }
    }

    companion object {
        /** The delegated properties, as Kotlin keeps them. */
        @JvmField
        val delegatedProperties = arrayOf<kotlin.reflect.KProperty<Any>>(TrafficLightFirstVisitFragment::binding)
    }

    // Binds the fragment's views, failing with the id of the first view that is missing
    private class BindingFactory :
        Function1<Fragment, TrafficLightBinding> {
        /**
         * Looks up the views in a fixed order and sets missingId just before each lookup, so when
         * one returns null, missingId names that view. For example, if confirm is absent, the
         * nesting falls through with missingId equal to R.id.confirm.
         */
        override fun invoke(fragment: Fragment): TrafficLightBinding {
            val view = fragment.requireView()
            var missingId = R.id.availableButton
            val availableButton = view.findViewById<TrafficLightButton>(R.id.availableButton)
            if (availableButton != null) {
                missingId = R.id.cancel
                val cancel = view.findViewById<TextView>(R.id.cancel)
                if (cancel != null) {
                    missingId = R.id.confirm
                    val confirm = view.findViewById<Button>(R.id.confirm)
                    if (confirm != null) {
                        missingId = R.id.connectionsOnlyButton
                        val connectionsOnlyButton = view.findViewById<TrafficLightButton>(R.id.connectionsOnlyButton)
                        if (connectionsOnlyButton != null) {
                            missingId = R.id.description
                            val description = view.findViewById<TextView>(R.id.description)
                            if (description != null) {
                                missingId = R.id.selectableGroup
                                val selectableGroup = view.findViewById<SingleSelectableGroup>(R.id.selectableGroup)
                                if (selectableGroup != null) {
                                    missingId = R.id.title
                                    val title = view.findViewById<TextView>(R.id.title)
                                    if (title != null) {
                                        missingId = R.id.unavailableButton
                                        val unavailableButton = view.findViewById<TrafficLightButton>(R.id.unavailableButton)
                                        if (unavailableButton != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with another root type fails here with a
                                            // ClassCastException, not the missing-view error.
                                            return TrafficLightBinding(
                                                view as ConstraintLayout, availableButton, cancel, confirm,
                                                connectionsOnlyButton, description, selectableGroup, title,
                                                unavailableButton
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is reached only when some lookup returned null; the resource name makes the
            // error message point at the absent view.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
