/*
 * Lets a CoordinatorLayout child act as a bottom sheet that rests expanded, half-expanded,
 * collapsed or hidden, and can be dragged between these positions. onLayoutChild measures the
 * parent, derives the top offset of each resting position and places the child for the current
 * state; it also creates the ViewDragHelper, which the touch handlers check for before use. Touch
 * drags and nested scrolls move the child, and on release settleAfterRelease or settleToState
 * picks a target offset and animates there with SettleRunnable, frame by frame. Each state change
 * goes through setStateInternal, which notifies the registered callbacks, while dispatchOnSlide
 * reports positions during movement. A sibling AppBarLayout sets the half-expanded ratio from its
 * height.
 */
package com.weldalor.seven.common.behaviors

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.customview.view.AbsSavedState
import androidx.customview.widget.ViewDragHelper
import com.google.android.material.appbar.AppBarLayout
import com.weldalor.seven.R
import java.lang.ref.WeakReference
import java.util.LinkedHashSet

/**
 * Created from layout attributes; V is the type of the sheet child whose top offset this behavior
 * controls.
 */
open class BottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * Peek height in pixels; the value -1 switches to automatic mode, where onLayoutChild derives
     * the visible height from the parent's width.
     */
    var peekHeight = 0
        set(value) {
            var layout = false
            if (value == -1) {
                // Setting -1 again while already automatic changes nothing and requests no layout.
                if (!peekHeightAuto) {
                    peekHeightAuto = true
                    layout = true
                }
            } else if (peekHeightAuto || field != value) {
                peekHeightAuto = false
                field = Math.max(0, value)
                // Uses parentHeight from the last layout, e.g. parent 1000 and value 200 give 800;
                // the next onLayoutChild recomputes it through calculateCollapsedOffset.
                collapsedOffset = parentHeight - value
                layout = true
            }
            // Only the collapsed and hidden positions need a new layout here, and only once a
            // child has been laid out.
            if (layout && (state == STATE_COLLAPSED || state == STATE_HIDDEN)) {
                viewRef?.get()?.requestLayout()
            }
        }

    /**
     * Also widens the drag clamp and the drag range down to parentHeight, and enables the hide
     * path in settleAfterRelease.
     */
    var hideable = false
        /**
         * <p>Setting this to true is useful for dismissible bottom sheets, that is, bottom sheets
         * that the user can swipe down to dismiss.</p>
         *
         * <p><b>Note:</b> When setting this to `false`, the bottom sheet state will change from
         * [STATE_HIDDEN] to [STATE_COLLAPSED].</p>
         *
         * @param hideable `true` to make this bottom sheet hideable.
         */
        set(value) {
            if (field != value) {
                field = value
                // setState animates through settleToState once a child is known; before the first
                // layout it only stores the state.
                if (!value && state == STATE_HIDDEN) {
                    // Since the sheet cannot go to hidden state while not being hideable, convert the
                    // current state to collapsed.
                    setState(STATE_COLLAPSED)
                }
            }
        }

    /**
     * True after peekHeight was set to -1; saved back as -1 so a restore keeps automatic mode.
     */
    private var peekHeightAuto = false
    /**
     * Dimension resource read lazily in onLayoutChild; 0 means it has not been read yet.
     */
    private var peekHeightMin = 0
    /**
     * Height in pixels left visible from the parent's bottom when collapsed, recomputed on every
     * layout.
     */
    private var peekOffset = 0

    /**
     * Parent height from the last layout; it is also the top offset of the hidden position.
     */
    private var parentHeight: Int = 0
    /**
     * Top of the sheet when its whole height is visible, parentHeight minus child height, never
     * below 0.
     */
    private var fitToContentsOffset = 0

    /**
     * Top at half expansion, (1 - halfExpandedRatio) * parentHeight.
     */
    private var halfExpandedOffset = 0

    private var collapsedOffset: Int = 0

    /**
     * Set by onLayoutChild; while null, setState and the fitToContents setter only store values.
     */
    private var viewRef: WeakReference<V?>? = null

    private lateinit var dragHelper: ViewDragHelper

    /**
     * Latest touch position, updated by both touch handlers and read by tryCaptureView.
     */
    private var lastX = 0
    private var lastY = 0

    /**
     * Y of the gesture's ACTION_DOWN; lastY - initialY is positive while the finger moves down.
     */
    private var initialY = 0

    /**
     * Pointer whose velocity onStopNestedScroll reads; INVALID_POINTER_ID between gestures.
     */
    private var activePointerId = -1

    /**
     * Set when a gesture starts outside the sheet or the sheet cannot be dragged; cleared at
     * ACTION_UP or ACTION_CANCEL in onInterceptTouchEvent.
     */
    private var ignoreEvents = false

    private var velocityTracker: VelocityTracker? = null

    /**
     * True once onNestedPreScroll has run during the current nested scroll; onStopNestedScroll
     * settles only then.
     */
    private var nestedScrolled = false

    /**
     * Scrolling view accepted in onStartNestedScroll; nested callbacks from any other target are
     * ignored.
     */
    private var nestedScrollViewRef: WeakReference<View?>? = null

    /**
     * One of the STATE_ constants; onRestoreInstanceState writes it directly, so that change
     * reaches no callbacks.
     */
    @JvmField
    var state = STATE_COLLAPSED


    /**
     * When true the expanded top is fitToContentsOffset and the collapsed top never lies above it.
     */
    var fitToContents = true
        set(value) {
            if (field != value) {
                field = value
                if (viewRef != null) {
                    // Offsets depend on parentHeight, so they are only recomputed after a first
                    // layout.
                    collapsedOffset = calculateCollapsedOffset()
                }
                // Half-expanded is not used when fitting to contents, so move to expanded instead.
                setStateInternal(if (field && state == STATE_HALF_EXPANDED) STATE_EXPANDED else state)
            }
        }

    /**
     * Fraction of the parent's height visible at half expansion; replaced by
     * onDependentViewChanged.
     */
    private var halfExpandedRatio = 0.5f

    /**
     * When false, touch interception, touch handling, nested scroll start and nested pre-fling all
     * decline.
     */
    @JvmField
    var draggable = true

    /**
     * Insertion-ordered set: callbacks run in registration order and adding one twice has no
     * effect.
     */
    private val callbacks: MutableSet<BottomSheetCallback> = LinkedHashSet()


    /**
     * When true, shouldHide always agrees to hide and a downward nested scroll stops at half
     * expansion.
     */
    private var skipCollapsed = false

    /**
     * Fling thresholds in pixels per second, scaled for the device by ViewConfiguration.
     */
    private var minimumVelocity = 0
    private var maximumVelocity = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout)
        // A raw value of -1 is passed through as is so the setter enters automatic mode; a missing
        // attribute also falls back to -1.
        val value = array.peekValue(7)
        peekHeight = if (value != null && value.data == -1) value.data else array.getDimensionPixelSize(7, -1)
        hideable = array.getBoolean(6, false)
        fitToContents = array.getBoolean(4, true)
        skipCollapsed = array.getBoolean(9, false)
        // Recycling must come after every read from the typed array.
        array.recycle()
        val configuration = ViewConfiguration.get(context)
        minimumVelocity = configuration.scaledMinimumFlingVelocity
        maximumVelocity = configuration.scaledMaximumFlingVelocity
    }

    /** Offset of the sheet's top when fully expanded. */
    val expandedOffset: Int
        get() = if (fitToContents) fitToContentsOffset else 0

    /**
     * Drives drags captured by ViewDragHelper: decides capture, clamps the position and reports
     * movement and release.
     */
    private val dragCallback: ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
        // The first matching case decides: no recapture while dragging; recapture while settling
        // so a touch stops the animation; none during a nested scroll or before any vertical
        // movement; none moving down from half expansion; always from collapsed if hideable or
        // moving up. Otherwise the sheet is taken only if no child under the finger can still
        // scroll against the finger, e.g. a 30px upward move asks whether something can scroll in
        // direction +30.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = when {
            state == STATE_DRAGGING -> false
            dragHelper.getViewDragState() == ViewDragHelper.STATE_SETTLING -> true
            nestedScrollViewRef?.get() != null -> false
            lastY - initialY == 0 -> false
            STATE_HALF_EXPANDED == state && lastY - initialY > 0 -> false
            state == STATE_COLLAPSED && (hideable || lastY - initialY < 0) -> true
            else -> findScrollingChild(child, lastX, lastY, -(lastY - initialY)) == null
        }

        /**
         * Returns the visible view under ([x], [y]) that can scroll vertically in [dir],
         * searching children from the top-most one down.
         */
        private fun findScrollingChild(view: View, x: Int, y: Int, dir: Int): View? {
            if (view.visibility == View.VISIBLE) {
                if (dragHelper.isViewUnder(view, x, y)) {
                    // The view itself wins over its children; children are tried from the last
                    // index, the one drawn on top.
                    if (view.canScrollVertically(dir)) return view

                    if (view is ViewGroup) {
                        for (i in view.childCount-1 downTo 0) {
                            val child = view.getChildAt(i)
                            val scrollingChild =
                                findScrollingChild(child, x - view.left, y - view.top, dir)
                            if (scrollingChild != null) return scrollingChild
                        }
                    }
                }
            }
            return null
        }

        // Keeping the current left pins the sheet horizontally.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return child.left
        }


        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            // The sheet is never dragged above the expanded top. Below, it stops at the parent's
            // bottom when hideable, and at the collapsed top otherwise.
            val upperBound = if (hideable) parentHeight else collapsedOffset
            // E.g. expanded 0, collapsed 800, not hideable: a drag to 900 stays at 800.
            return top.coerceIn(expandedOffset, upperBound)
        }

        // Returns 0 unless the child's layout params carry a behavior, so no vertical drag range
        // is reported for it.
        override fun getViewVerticalDragRange(child: View): Int {
            val layoutParams = child.layoutParams ?: return 0
            return if (layoutParams is CoordinatorLayout.LayoutParams && layoutParams.behavior != null) {
                if (hideable) {
                    parentHeight
                } else {
                    halfExpandedOffset
                }
            } else 0
        }

        // Only the dragging state is mirrored here; settling and resting states come from
        // settleAfterRelease and SettleRunnable.
        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING)
            }
        }

        // Runs for user drags and for every settle frame, so callbacks see the whole motion.
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            dispatchOnSlide(top)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            settleAfterRelease(releasedChild, yvel, false)
        }
    }

    /**
     * Picks a resting top and state from velocity and position, then animates there. Order
     * matters: an upward fling wins, then hiding if hideable, then a downward fling, then the
     * nearest position. E.g. fitToContents, expanded 200, collapsed 800, top 450: 250 < 350, so it
     * expands.
     */
    private fun settleAfterRelease(child: View, yvel: Float, isNestedScroll: Boolean) {
        var top: Int
        var targetState: Int
        when {
            Math.abs(yvel) > minimumVelocity && yvel < 0 -> //Moving up
                if (fitToContents) {
                    top = expandedOffset
                    targetState = STATE_EXPANDED
                } else {
                    top = child.top
                    // Without fitToContents an upward fling from below half expansion stops there
                    // first.
                    if (top > halfExpandedOffset) {
                        top = halfExpandedOffset
                        targetState = STATE_HALF_EXPANDED
                    } else {
                        top = expandedOffset
                        targetState = STATE_EXPANDED
                    }
                }

            // Checked before the downward fling so a hideable sheet flung far enough hides
            // instead.
            hideable && shouldHide(child, yvel) -> {
                top = parentHeight
                targetState = STATE_HIDDEN
            }

            // A downward fling targets half expansion wherever the sheet currently is.
            Math.abs(yvel) > minimumVelocity && yvel > 0 -> {
                top = halfExpandedOffset
                targetState = STATE_HALF_EXPANDED
            }

            else -> {
                top = child.top
                if (fitToContents) {
                    when {
                        Math.abs(top - expandedOffset) < Math.abs(top - collapsedOffset) -> {
                            top = expandedOffset
                            targetState = STATE_EXPANDED
                        }

                        else -> {
                            top = collapsedOffset
                            targetState = STATE_COLLAPSED
                        }
                    }
                } else if (top < halfExpandedOffset) {
                    // Here expandedOffset is 0, so top is its distance to expanded: top 100 with
                    // collapsed 800 gives 100 < 700 and expands.
                    if (top < Math.abs(top - collapsedOffset)) {
                        top = expandedOffset
                        targetState = STATE_EXPANDED
                    } else {
                        top = halfExpandedOffset
                        targetState = STATE_HALF_EXPANDED
                    }
                } else {
                    // E.g. half 500, collapsed 800, top 600: 100 < 200 gives half expansion.
                    if (Math.abs(top - halfExpandedOffset) < Math.abs(top - collapsedOffset)) {
                        top = halfExpandedOffset
                        targetState = STATE_HALF_EXPANDED
                    } else {
                        top = collapsedOffset
                        targetState = STATE_COLLAPSED
                    }
                }
            }
        }

        // A nested scroll has no captured view, so smoothSlideViewTo is used; a touch release goes
        // through settleCapturedViewAt.
        val settling = if (isNestedScroll) {
            dragHelper.smoothSlideViewTo(child, child.left, top)
        } else {
            dragHelper.settleCapturedViewAt(child.left, top)
        }
        when {
            // True means motion remains; SettleRunnable then steps it each frame and applies
            // targetState at the end.
            settling -> {
                setStateInternal(STATE_SETTLING)
                child.postOnAnimation(
                    SettleRunnable(
                        child,
                        targetState
                    )
                )
            }

            else -> {
                setStateInternal(targetState)
            }
        }
    }

    /**
     * Saved configuration and state; writeToParcel must write fields in the order the Parcel
     * constructor reads them, booleans as 1 or 0.
     */
    class SavedState : AbsSavedState {

        val state: Int
        val peekHeight: Int
        val fitToContents: Boolean
        val hideable: Boolean
        val skipCollapsed: Boolean
        val draggable: Boolean

        /**
         * hidden maps to hideable and removeDraggable to draggable.
         */
        constructor(superState: Parcelable, state : Int, peekHeight : Int ,  fitToContents:Boolean,
                    hidden: Boolean,
                    skippingCollapsed : Boolean,
                    removeDraggable :Boolean) : super(superState) {
            this.state = state
            this.peekHeight = peekHeight
            this.fitToContents = fitToContents
            this.hideable = hidden
            this.skipCollapsed = skippingCollapsed
            this.draggable = removeDraggable
        }

        constructor(source: Parcel,
                    loader: ClassLoader?) : super(source, loader) {
            state = source.readInt()
            peekHeight = source.readInt()
            fitToContents = source.readInt() != 0
            hideable = source.readInt() != 0
            skipCollapsed = source.readInt() != 0
            draggable = source.readInt() != 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.ClassLoaderCreator<SavedState> {
                    override fun createFromParcel(source: Parcel): SavedState {
                        return SavedState(source, null)
                    }

                    override fun createFromParcel(source: Parcel,
                                                  loader: ClassLoader): SavedState {
                        return SavedState(source, loader)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(state)
            dest.writeInt(peekHeight)
            dest.writeInt(if (fitToContents) 1 else 0)
            dest.writeInt(if (hideable) 1 else 0)
            dest.writeInt(if (skipCollapsed) 1 else 0)
            dest.writeInt(if (draggable) 1 else 0)
        }
    }

    /**
     * Normalizes top so 0 is collapsed, 1 expanded and -1 parentHeight. E.g. parent 1000,
     * collapsed 800, expanded 200: top 500 gives 300/600 = 0.5; top 900 gives -100/200 = -0.5.
     */
    fun dispatchOnSlide(top: Int) {
        viewRef?.get()?.let { bottomSheet ->
            val range = if (top > collapsedOffset) {
                parentHeight - collapsedOffset
            } else {
                collapsedOffset - expandedOffset
            }
            val slideOffset = (collapsedOffset - top).toFloat() / range
            callbacks.forEach { callback ->
                callback.onSlide(
                    bottomSheet, slideOffset
                )
            }
        }
    }

    /**
     * Maps a requested state to a top and animates there with smoothSlideViewTo. Transient states,
     * and hidden when not hideable, throw IllegalArgumentException. E.g. parent 1000, child 300,
     * fitToContents: half 500 is not below 700, so the sheet expands to 700.
     */
    fun settleToState(child: View, state: Int) {
        var targetState = state
        val top = when (state) {
            STATE_COLLAPSED -> collapsedOffset
            STATE_EXPANDED -> expandedOffset
            STATE_HALF_EXPANDED ->
                if (fitToContents && halfExpandedOffset <= fitToContentsOffset) {
                    targetState = STATE_EXPANDED
                    fitToContentsOffset
                } else {
                    halfExpandedOffset
                }
            STATE_HIDDEN ->
                if (hideable) parentHeight
                else throw IllegalArgumentException("Invalid state: $state")
            else -> throw IllegalArgumentException("Invalid state: $state")
        }
        when {
            dragHelper.smoothSlideViewTo(child, child.left, top) -> {
                setStateInternal(STATE_SETTLING)
                child.postOnAnimation(SettleRunnable(child, targetState))
            }
            else -> {
                setStateInternal(targetState)
            }
        }
    }

    /**
     * Top when only peekOffset shows; with fitToContents a short sheet collapses no higher than
     * its expanded top, e.g. parent 1000, peek 400, child 300 gives max(600, 700) = 700.
     */
    private fun calculateCollapsedOffset(): Int {
        return if (fitToContents) {
            Math.max(parentHeight - peekOffset, fitToContentsOffset)
        } else {
            parentHeight - peekOffset
        }
    }

    fun isCollapsed(): Boolean = state == STATE_COLLAPSED

    /**
     * Any AppBarLayout sibling is a dependency, so its changes reach onDependentViewChanged.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // The share of the parent not covered by the bar, e.g. bar 200 in parent 1000 gives 0.8
        // and a half-expanded top of 200; a bar of height 0 or as tall as the parent throws.
        val ratio = 1f - dependency.height / parent.height.toFloat()
        if (!ratio.isRatioBetweenZeroAndOne()) throw IllegalArgumentException("ratio must be a float value between 0 and 1")
        halfExpandedRatio = ratio
        if (viewRef != null) {
            // Recompute the half-expanded offset for the new ratio.
            halfExpandedOffset = ((1 - halfExpandedRatio) * parentHeight).toInt()
        }
        // Goes through the setter: automatic mode ends and collapsedOffset becomes parentHeight.
        peekHeight = 0
        return super.onDependentViewChanged(parent, child, dependency)
    }

    /**
     * Both bounds are exclusive, so 0 and 1 fail.
     */
    private fun Float.isRatioBetweenZeroAndOne() =
        0.0f < this && this < 1.0f

    /**
     * Decides whether the coordinator routes the gesture to onTouchEvent; intercepts only when the
     * drag helper exists, the gesture is not ignored and the helper wants it.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!draggable || !child.isShown) {
            ignoreEvents = true
            return false
        }
        lastX = event.x.toInt()
        lastY = event.y.toInt()

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                // Start a fresh velocity tracker for the new gesture.
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)

        // ACTION_DOWN records the pointer and origin and forgets any previous nested scroll.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(event.actionIndex)
                initialY = event.y.toInt()
                nestedScrolled = false
                nestedScrollViewRef = null
                // A gesture starting outside the sheet is ignored until it ends.
                if (!parent.isPointInChildBounds(child, lastX, initialY)) {
                    ignoreEvents = true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (ignoreEvents) {
                    ignoreEvents = false
                    // The ignored gesture's end is not intercepted, and the flag is clear for the
                    // next one.
                    return false
                }
            }
        }

        return !ignoreEvents && ::dragHelper.isInitialized && dragHelper.shouldInterceptTouchEvent(event)
    }

    /**
     * Feeds events to the drag helper and the velocity tracker; consumes the gesture unless it is
     * being ignored.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (!draggable || !child.isShown) {
            return false
        }
        val actionMasked = event.actionMasked
        // A new ACTION_DOWN while already dragging is consumed without reaching the drag helper.
        if (actionMasked == MotionEvent.ACTION_DOWN && state == STATE_DRAGGING) {
            return true
        }

        lastX = event.x.toInt()
        lastY = event.y.toInt()
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            activePointerId = MotionEvent.INVALID_POINTER_ID
            velocityTracker?.recycle()
            velocityTracker = null
        }
        // Record the velocity
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
        if (::dragHelper.isInitialized)
            dragHelper.processTouchEvent(event)

        // The ViewDragHelper tries to capture only the top-most View. We have to explicitly tell it
        // to capture the bottom sheet in case it is not captured and the touch slop is passed.
        if (actionMasked == MotionEvent.ACTION_MOVE && !ignoreEvents) {
            // Only vertical distance from the gesture's start counts against the touch slop.
            if (Math.abs(initialY - lastY) >= dragHelper.getTouchSlop()) {
                dragHelper.captureChildView(child, event.getPointerId(event.actionIndex))
            }
        }
        return !ignoreEvents
    }



    /**
     * Lets the parent place the child, then derives every offset from the new sizes and shifts the
     * child to its state's position. savedTop is read before the parent layout so a dragging or
     * settling sheet keeps its on-screen top.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        if (parent.fitsSystemWindows && !child.fitsSystemWindows) {
            child.fitsSystemWindows = true
        }
        val savedTop = child.top
        // First let the parent lay it out
        parent.onLayoutChild(child, layoutDirection)
        parentHeight = parent.height

        if (peekHeightAuto) {
            if (peekHeightMin == 0) {
                peekHeightMin = parent.resources
                    .getDimensionPixelSize(R.dimen.design_bottom_sheet_peek_height_min)
            }
            // E.g. a 1080 by 1920 parent gives 1920 - 607 = 1313 unless the minimum is larger.
            peekOffset = Math.max(peekHeightMin, parentHeight - parent.width * 9 / 16)
        } else {
            peekOffset = peekHeight
        }

        fitToContentsOffset = Math.max(0, parentHeight - child.height)
        halfExpandedOffset = (parentHeight * (1 - halfExpandedRatio)).toInt()
        collapsedOffset = calculateCollapsedOffset()
        // Offset the bottom sheet
        when (state) {
            STATE_EXPANDED -> child.offsetTopAndBottom(expandedOffset)
            STATE_HALF_EXPANDED -> child.offsetTopAndBottom(halfExpandedOffset)
            STATE_HIDDEN ->  child.offsetTopAndBottom(parentHeight)
            STATE_COLLAPSED -> child.offsetTopAndBottom(collapsedOffset)
            // Shifting by savedTop - child.top puts the top back where it was before this layout.
            STATE_DRAGGING, STATE_SETTLING -> child.offsetTopAndBottom(
                savedTop - child.top
            )
        }

        viewRef = WeakReference(child)

        // Created once and kept for later layouts.
        if (!::dragHelper.isInitialized) {
            dragHelper = ViewDragHelper.create(parent, dragCallback)
        }
        return true
    }

    /**
     * Restored through the setters, so before the first layout they mostly store values; a
     * transient state comes back collapsed.
     */
    override fun onRestoreInstanceState(parent: CoordinatorLayout, child: V, state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(parent, child, savedState.superState ?: Bundle.EMPTY)
        draggable = savedState.draggable
        peekHeight = savedState.peekHeight
        fitToContents = savedState.fitToContents
        hideable = savedState.hideable
        skipCollapsed = savedState.skipCollapsed
        // Transient states are restored as collapsed.
        this.state = if (savedState.state == STATE_DRAGGING || savedState.state == STATE_SETTLING) {
            STATE_COLLAPSED
        } else {
            savedState.state
        }
    }

    override fun onSaveInstanceState(parent: CoordinatorLayout, child: V): Parcelable {
        return SavedState(
            super.onSaveInstanceState(parent, child) ?: Bundle.EMPTY,
            state,
            if (peekHeightAuto) -1 else peekHeight,
            fitToContents,
            hideable,
            skipCollapsed,
            draggable
        )
    }

    /**
     * Accepts only vertical nested scrolls whose direct target child is the sheet itself, and only
     * while draggable; the target is remembered for the later callbacks.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        nestedScrolled = false
        return if (draggable) {
            (viewRef?.get() == directTargetChild && (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0)
                .also { started ->
                    if (started) {
                        nestedScrollViewRef = WeakReference(target)
                    }
                }
        } else false
    }

    /**
     * Moves the sheet before the scrolling child does and reports the distance taken in
     * consumed[1]; dy > 0 means the finger moves up. A non-touch scroll stops at expanded going up
     * or at half expansion going down.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val currentTop = child.top
        val newTop = currentTop - dy
        if (ViewCompat.TYPE_NON_TOUCH == type) {
            val scrollingEnded = (dy > 0 && currentTop == expandedOffset) ||
                    (dy < 0 && currentTop == halfExpandedOffset)
            if (scrollingEnded) return
        }

        if (target != nestedScrollViewRef?.get()) return

        when {
            dy > 0 -> // Upward
                when {
                    newTop < expandedOffset -> {
                        // E.g. top 250, expanded 200, dy 80: 50 is consumed and the remaining 30
                        // is left to the scrolling child.
                        consumed[1] = currentTop - expandedOffset
                        child.offsetTopAndBottom(-consumed[1])
                        setStateInternal(STATE_EXPANDED)
                    }
                    else -> {
                        consumed[1] = dy
                        child.offsetTopAndBottom(-dy)
                        setStateInternal(STATE_DRAGGING)
                    }
                }

            dy < 0 -> { // Downward
                // From half expansion downward nothing moves and the callback returns before
                // reporting a slide.
                if (state == STATE_HALF_EXPANDED) return
                // The sheet moves down only once the target cannot scroll further toward its top.
                if (!target.canScrollVertically(-1)) {
                    when {
                        // skipCollapsed stops the sheet at half expansion and a non-hideable one
                        // at collapsed; otherwise it follows the finger.
                        newTop > halfExpandedOffset && skipCollapsed-> {
                            consumed[1] = currentTop - halfExpandedOffset
                            child.offsetTopAndBottom(-consumed[1])
                            setStateInternal(STATE_HALF_EXPANDED)
                        }
                        newTop > collapsedOffset && !hideable -> {
                            consumed[1] = currentTop - collapsedOffset
                            child.offsetTopAndBottom(-consumed[1])
                            setStateInternal(STATE_COLLAPSED)
                        }
                        else -> {
                            consumed[1] = dy
                            child.offsetTopAndBottom(-dy)
                            setStateInternal(STATE_DRAGGING)
                        }
                    }
                }
            }
        }
        // Reached even when nothing was consumed, which still marks the nested scroll as having
        // run.
        dispatchOnSlide(child.top)
        nestedScrolled = true
    }


    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: V, target: View,
        type: Int) {
        // Already fully expanded, so no settle is needed.
        if (child.top == expandedOffset) {
            setStateInternal(STATE_EXPANDED)
            return
        }
        if (target == nestedScrollViewRef?.get() && nestedScrolled) {
            val yVelocity = if (velocityTracker == null) {
                0f
            } else {
                // Velocity in pixels per second, capped at maximumVelocity, from the tracker fed
                // by the touch handlers.
                velocityTracker!!.computeCurrentVelocity(1000, maximumVelocity.toFloat())
                velocityTracker!!.getYVelocity(activePointerId)
            }
            settleAfterRelease(child, yVelocity, true)
            nestedScrolled = false
            nestedScrollViewRef = null
        }
    }

    /**
     * Only a fling from the remembered target goes on to the default handling.
     */
    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean {
        return if (draggable) {
            target == nestedScrollViewRef?.get()
                    && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
        } else false
    }


    /**
     * Advances the ViewDragHelper settle once per animation frame and applies targetState only
     * when the motion has finished.
     */
    private inner class SettleRunnable(private val view: View, private val targetState: Int) : Runnable {
        override fun run() {
            if (dragHelper.continueSettling(true)) {
                view.postOnAnimation(this)
            } else {
                setStateInternal(targetState)
            }
        }
    }

    /**
     * Public state change. Before the first layout it stores only resting states, hidden only if
     * hideable, and notifies no callbacks. Afterwards it animates, posting the work when the
     * parent has a layout pending so the new offsets are used.
     */
    fun setState(newState: Int) {
        if (state == newState) return
        val ref = viewRef
        if (ref == null) {
            if (newState == STATE_COLLAPSED ||
                newState == STATE_EXPANDED ||
                newState == STATE_HALF_EXPANDED ||
                hideable && newState == STATE_HIDDEN
            ) {
                state = newState
            }
            return
        }
        val child = ref.get() ?: return
        child.run {
            when {
                parent != null && parent.isLayoutRequested &&
                        isAttachedToWindow -> {
                    // Start the animation; wait until a pending layout is done.
                    post { settleToState(this, newState) }
                }
                else -> settleToState(this, newState)
            }
        }
    }

    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        callbacks.add(callback)
    }

    /**
     * Every notified state change passes here; a repeated state is dropped, and callbacks run only
     * while the child is reachable.
     */
    fun setStateInternal(newState: Int) {
        if (state == newState) return
        state = newState
        viewRef?.get()?.let { bottomSheet ->
            callbacks.forEach {
                it.onStateChanged(bottomSheet,
                    newState
                )
            }
        }
    }

    /**
     * skipCollapsed always hides; above collapsed never. Otherwise the top is projected by a tenth
     * of the velocity and hidden past half a peek height: collapsed 800, peek 200, top 850,
     * velocity 1000 gives 150/200 = 0.75, so it hides.
     */
    private fun shouldHide(child: View, yVelocity: Float): Boolean {
        if (skipCollapsed) {
            return true
        }
        return if (child.top < collapsedOffset) {
            // It should not hide, but collapse.
            false
        } else {
            val newTop = child.top + yVelocity * HIDE_FRICTION
            Math.abs(newTop - collapsedOffset) / peekOffset.toFloat() > HIDE_THRESHOLD
        }
    }


    /**
     * Registered through addBottomSheetCallback; onStateChanged comes from setStateInternal and
     * onSlide from dispatchOnSlide.
     */
    interface BottomSheetCallback {
        /**
         * Called when the bottom sheet changes its state.
         *
         * @param bottomSheet The bottom sheet view.
         * @param newState    The new state. This will be one of [STATE_DRAGGING], [STATE_SETTLING], [STATE_EXPANDED],
         * [STATE_COLLAPSED], [STATE_HIDDEN], or [STATE_HALF_EXPANDED].
         */
        fun onStateChanged(bottomSheet: View, newState: Int)

        /**
         * Called when the bottom sheet is being dragged.
         *
         * @param bottomSheet The bottom sheet view.
         * @param slideOffset The new offset of this bottom sheet within [-1,1] range. Offset increases
         * as this bottom sheet is moving upward. From 0 to 1 the sheet is between collapsed and
         * expanded states and from -1 to 0 it is between hidden and collapsed states.
         */
        fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    /**
     * Dragging and settling are transient states and never come back from a restore; the two
     * factors feed shouldHide.
     */
    companion object {
        const val STATE_DRAGGING = 1

        const val STATE_SETTLING = 2

        const val STATE_EXPANDED = 3

        const val STATE_COLLAPSED = 4

        const val STATE_HIDDEN = 5

        const val STATE_HALF_EXPANDED = 6

        const val HIDE_FRICTION = 0.1f

        const val HIDE_THRESHOLD = 0.5f
    }
}
