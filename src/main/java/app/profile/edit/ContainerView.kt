/*
 * A typed sheet for the profile's city: it starts from the EXTRA_INITIAL_VALUE argument (empty
 * when absent) and takes its suggestions from CityViewModel.
 */
package app.profile.edit

import app.onboarding.profile.ProfileField
import com.weldalor.seven.R

/** The city sheet: what the member types is looked up among the places' cities. */
class ContainerView : TextInputBottomSheet(), app.injection.android.InjectableFragment {

    private val cityViewModel by lazy {
        androidx.lifecycle.ViewModelProvider(this, factory!!)[CityViewModel::class.java]
    }

    override fun getTitleText(): String = getString(R.string.profile_city_label)

    override fun getHintText(): String = getString(R.string.profile_city_hint)

    override fun getCurrentValue(): String = arguments?.getString("EXTRA_INITIAL_VALUE").orEmpty()

    override fun getViewModel(): AutoCompleteViewModel<*> = cityViewModel

    /**
     * The value reaches no one unless the host context is a ProfileFieldListener; the valueless
     * CityField only names which field changed.
     */
    override fun onValueChanged(currentValue: String) {
        (context as? ProfileFieldListener)?.onFieldSaved(ProfileField.CityField(null), currentValue)
    }
}
