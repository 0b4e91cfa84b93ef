/*
 * Slides the child view down by the height of a sibling chosen by id, then moves it up and down
 * with vertical nested scrolls. Each layout change of that sibling records its height as the limit
 * and resets the child to it. Pre-scroll events keep translationY between zero and that limit and
 * consume only the part of each scroll that the move used, so the scrolling target gets the rest.
 */
package com.weldalor.seven.common.behaviors

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class PullToRefreshBehavior(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Must be set before layout, or layoutDependsOn never matches the sibling.
     */
    @IdRes
    var dependencyId = 0

    var translationLimit = 0

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency.id == dependencyId
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        translationLimit = dependency.height

        // Each dependency change fully expands the child again and drops any collapse done by
        // scrolling.
        child.translationY = translationLimit.toFloat()
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Example: a translation of 100 with dy 30 gives 70, and all 30 is consumed; with dy 130
        // it gives -30, so only 100 is consumed and the translation clamps to 0.
        val currentTranslation = child.translationY.toInt()
        val newTranslation = currentTranslation - dy

        when {
            dy > 0 -> { // collapse
                when {
                    // already collapsed
                    currentTranslation == 0 -> return

                    // consume only up to full collapse, pass the rest to the parent
                    newTranslation <= 0 -> {
                        consumed[1] = currentTranslation
                        child.translationY = 0f
                    }

                    // consume the whole scroll
                    newTranslation > 0 -> {
                        consumed[1] = dy
                        child.translationY = newTranslation.toFloat()
                    }
                }
            }
            dy < 0 -> { // expand

                when {
                    // already expanded
                    currentTranslation == translationLimit -> return

                    // expand while target cannot scroll up
                    !target.canScrollVertically(-1) -> {
                        // Expansion happens only once the target is at its top; otherwise nothing
                        // is consumed and the target scrolls itself.
                        when {
                            newTranslation <= translationLimit -> {
                                consumed[1] = dy
                                child.translationY = newTranslation.toFloat()
                            }

                            newTranslation > translationLimit -> {
                                // This is negative, like dy: only the distance left to the limit
                                // is consumed.
                                consumed[1] = currentTranslation - translationLimit
                                child.translationY = translationLimit.toFloat()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only vertical scrolls are accepted, so onNestedPreScroll sees no horizontal ones.
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }
}
