/*
 * Shows a vertical list in benefits_list whose rows come from HousePreferencesViewModel's items.
 * Each value that live data emits while the activity is started goes to the
 * HousePreferencesAdapter's updateItems.
 */
package com.weldalor.seven.onboarding.benefits

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.onboarding.housepreferences2.HousePreferencesAdapter
import app.onboarding.housepreferences2.HousePreferencesViewModel
import com.weldalor.seven.R

/**
 * The membership's benefits: the member's card and what the membership gives, as the view model
 * lists them.
 */
class OnboardingBenefitsActivity : BaseActivity() {
    /**
     * This must be assigned before onCreate reaches the ViewModelProvider call, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutResId(): Int = R.layout.activity_onboarding_benefits

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = HousePreferencesAdapter()
        findViewById<RecyclerView>(R.id.benefits_list).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        ViewModelProvider(this, viewModelFactory)[HousePreferencesViewModel::class.java].items
            .observe(this) { adapter.updateItems(it) }
    }
}
