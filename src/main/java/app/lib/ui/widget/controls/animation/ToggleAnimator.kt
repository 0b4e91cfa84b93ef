package app.lib.ui.widget.controls.animation

import android.animation.ValueAnimator

/**
 * Animates a panel between collapsed (0) and expanded (1), handing each fraction to [onFraction];
 * [expanded] is where it is heading.
 */
class ToggleAnimator(private val onFraction: (Float) -> Unit) {
    @JvmField
    var expanded = false

    private var fraction = 0f

    private var animator: ValueAnimator? = null

    fun animateTo(target: Float) {
        expanded = target >= 1f
        animator?.cancel()
        animator = ValueAnimator.ofFloat(fraction, target).apply {
            addUpdateListener {
                fraction = it.animatedValue as Float
                onFraction(fraction)
            }
        }
        animator?.start()
    }
}
