/*
 * Lets the user pick cities from a flexbox grid of city, header and region rows supplied by
 * BenefitsFilterCityViewModel. On confirm it stores the selected city ids under
 * PERKS_FILTER_CITIES, then tells the host activity. The view model's items live data feeds a
 * single DiffItemAdapter. Loading and error state appear through the LoadingHost and
 * ReloadableErrorView hooks, which are wired in onViewCreated. The host activity must implement
 * FilterResultListener, because both buttons cast requireActivity() to it.
 */
package com.weldalor.seven.perks.filter

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import app.base2.LoadingHost
import app.base2.ObservingMvvmFragment
import app.base2.ReloadableErrorView
import app.extensions.setOnClickAction
import app.notification.menu.DiffItemAdapter
import app.perks.filter.BenefitsFilterCityViewModel
import app.perks.filter.CityItemAdapter
import app.perks.filter.HeaderAdapter
import app.perks.filter.RegionItemAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.common.views.ReloadableErrorStateView

@Keep
class BenefitsFilterCityFragment :
    ObservingMvvmFragment<BenefitsFilterCityViewModel>(),
    ReloadableErrorView,
    LoadingHost {

    private val adapter = DiffItemAdapter().apply {
        addDelegates(CityItemAdapter(), HeaderAdapter(), RegionItemAdapter())
    }

    /**
     * Both view getters use view!!, so they throw if called before the view is created or after it
     * is destroyed.
     */
    override fun getErrorStateView(): ReloadableErrorStateView =
        view!!.findViewById(R.id.error_view)

    override fun getLoadingView(): LoadingView =
        view!!.findViewById(R.id.fragment_benefits_filter_city_loading_view)

    // The view model the loading and error hosts read (a property cannot implement their getter).
    override fun getViewModel(): BenefitsFilterCityViewModel = viewModel

    override fun getViewModelClass(): Class<BenefitsFilterCityViewModel> =
        BenefitsFilterCityViewModel::class.java

    override fun getContentLayoutId(): Int = R.layout.fragment_benefits_filter_city

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLoadingState(lifecycleOwner)
        observeErrorState()

        val citiesRecycler = view.findViewById<RecyclerView>(R.id.cities_rv)
        citiesRecycler.adapter = adapter
        citiesRecycler.layoutManager = FlexboxLayoutManager(requireContext())

        // Observing with viewLifecycleOwner ends this observer when the view is destroyed, so a
        // recreated view does not stack a second observer on the same adapter.
        viewModel.items.observe(viewLifecycleOwner, { items ->
            adapter.submitItems(items)
        })

        view.findViewById<View>(R.id.filter_confirm_btn).setOnClickAction {
            // An empty selection still writes an empty list rather than skipping the write.
            val selectedCities = viewModel.selectedCities
            // Persist the ids of the selected cities as the perks city filter
            viewModel.benefitsFilterManager.preferencesManager.prefs
                .setStringList("PERKS_FILTER_CITIES", selectedCities.map { it.id })
            (requireActivity() as FilterResultListener).onConfirm()
        }

        view.findViewById<View>(R.id.filter_cancel_btn).setOnClickAction {
            (requireActivity() as FilterResultListener).onCancel()
        }
    }

    interface FilterResultListener {
        fun onCancel()
        fun onConfirm()
    }
}
