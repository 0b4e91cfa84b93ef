package shared.core.app.common.models

/** Told which option of a picker the member chose (e.g. how many tickets). */
interface OptionSelectedListener {
    fun onOptionSelected(index: Int)
}
