/*
 * Watches house preference state and passes the first or second type to the fragment, depending on
 * the fragment's VENUE_TYPE argument.
 */
package app.guests

import androidx.lifecycle.Observer
import com.weldalor.seven.common.house.HouseType

class HouseTypeObserver(
    val fragment: HousePreferencesFragment
) : Observer<HousePreferencesState> {
    override fun onChanged(state: HousePreferencesState) {
        fragment.apply {
            // This throws if the fragment has no arguments or VENUE_TYPE is missing, and any other
            // house type is ignored.
            when (requireArguments().getSerializable("VENUE_TYPE") as HouseType) {
                HouseType.STUDIO -> {
                    updateHouseType(state.firstType)
                }
                HouseType.Hotel -> {
                    updateHouseType(state.secondType)
                }
                else -> Unit
            }
        }
    }
}
