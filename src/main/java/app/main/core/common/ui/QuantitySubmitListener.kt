package app.main.core.common.ui

/**
 * Told the quantity chosen in a stepper when its submit button is tapped.
 */
fun interface QuantitySubmitListener {
    fun onSubmit(quantity: Int)
}
