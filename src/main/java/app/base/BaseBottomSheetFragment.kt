/*
 * A base for bottom sheets that inflates the layout from getLayoutId and sets the sheet up in
 * onStart, once the view sits inside the dialog's CoordinatorLayout. At that point it finds the
 * BottomSheetBehavior, adds a callback that dismisses on collapse and applies draggable. It then
 * sets the sheet view's height to getSheetHeight and expands the sheet with a peek height of 0.
 * The keyboard is hidden when the view is destroyed.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.extensions.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Base bottom sheet that opens expanded to [getSheetHeight] and is dismissed once it collapses
 */

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Subclasses override this to lock dragging; it is copied onto the behavior in onStart.
     */
    open val draggable: Boolean = true

    /**
     * Dismisses on STATE_COLLAPSED rather than STATE_HIDDEN, because after onStart sets peekHeight
     * to 0 a collapsed sheet shows nothing.
     */
    private inner class DismissOnHideCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    private val bottomSheetCallback = DismissOnHideCallback()

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Height the sheet is resized to; [WRAP_CONTENT] leaves the sheet as it is
     */
    open fun getSheetHeight(): Int? = activity?.window?.decorView?.run {
        (height * 0.9f).toInt()
    }

    /**
     * The behavior sits on the layout params of the parent of this fragment's view, so this is
     * null before the view exists or when that parent is not in a CoordinatorLayout.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<*>? {
        return ((view?.parent as? View)?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as BottomSheetBehavior<*>?
    }

    /** [getBottomSheetBehavior] under its property name. */
    val behavior: BottomSheetBehavior<*>?
        get() = getBottomSheetBehavior()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        getBottomSheetBehavior()?.addBottomSheetCallback(bottomSheetCallback)
        getBottomSheetBehavior()?.apply {
            isDraggable = this@BaseBottomSheetFragment.draggable
        }

        // Skips resizing when the height is null, for example with no activity, or when it is
        // WRAP_CONTENT; with a 2000px decor view the default gives 1800.
        getSheetHeight()?.takeIf {
            it != WRAP_CONTENT
        }?.let { resolvedHeight ->

            getBottomSheetBehavior()
                .let { bottomSheetBehavior ->
                    if (bottomSheetBehavior == null) {
                        // A missing behavior is recorded instead of thrown, and the sheet keeps
                        // its default size.
                        FirebaseCrashlytics.getInstance().recordException(Exception("Cannot resize bottom sheet - view is null"))
                    }
                    else {
                        requireView().layoutParams.height = resolvedHeight
                        requireView().requestLayout()
                        bottomSheetBehavior.apply {
                            // A peek height of 0 means any collapse hides the sheet fully, which
                            // triggers the dismiss callback.
                            peekHeight = 0
                            state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                }
        }
    }
}
