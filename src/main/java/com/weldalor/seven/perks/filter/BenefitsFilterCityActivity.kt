/*
 * Hosts the city filter screen and finishes with RESULT_OK on confirm or RESULT_CANCELED on
 * cancel, as the fragment reports through FilterResultListener.
 */
package com.weldalor.seven.perks.filter

import app.base.BaseActivity
import com.weldalor.seven.R

open class BenefitsFilterCityActivity : BaseActivity(), BenefitsFilterCityFragment.FilterResultListener {
    override fun onCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onConfirm() {
        setResult(RESULT_OK)
        finish()
    }

    override fun getLayoutResId(): Int = R.layout.activity_benefits_filter_city
}
