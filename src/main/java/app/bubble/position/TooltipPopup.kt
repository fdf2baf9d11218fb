/*
 * Keeps the state of one tooltip popup window built from a TooltipConfig2. The constructor reads
 * arrow padding and background from a styled attribute array, and enter and exit animations from
 * the platform Toast animation style. calculatePositions takes gravities from the front of a list
 * until the popup, trimmed by the arrow size, fits the visible display frame. dismissWithAnimation
 * plays the exit animation on textView, or dismisses at once when there is none. dismiss
 * unregisters the anchor's pre-draw listener, cancels the handler runnables and removes rootLayout
 * from the window manager. The showing and rootLayout fields gate these calls, and contentView and
 * textView must be set before calculatePositions or dismissWithAnimation runs.
 */
package app.bubble.position

import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.bubble.BubbleDrawable
import app.bubble.BubbleLayout
import app.bubble.PopupAnimationListener
import app.bubble.PreDrawListener
import app.bubble.attrs.StyleAttributes
import app.blue3.listeners.DispatchingLambda
import java.lang.ref.WeakReference

class TooltipPopup(
    val context: Context,
    config: TooltipConfig2
) {

    var showing = false
    /**
     * Set while the exit animation runs, so dismissWithAnimation starts it only once; dismiss
     * clears it again.
     */
    var dismissing = false

    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    var rootLayout: BubbleLayout? = null

    /**
     * Ten dp in pixels, for example 30 at density 3; calculatePositions trims the popup frame by
     * this amount on every side before the fit test.
     */
    val arrowSize = context.resources.displayMetrics.density * 10

    val gravities = ArrowPosition.values()

    val arrowPadding: Int

    var autoHide = false
    val outsideTouch = true

    val autoHideDelay = 1000

    /**
     * Both runnables are posted on this handler, and removeCallbacks clears both of them from it.
     */
    val handler = Handler()

    val backgroundResId: Int

    @LayoutRes
    val layoutResId = 2131558908

    val enterAnimResId: Int
    val exitAnimResId: Int
    val text: CharSequence? = config.text

    val anchorOffset: Point = config.anchorOffset
    val alignment: ClosePolicy = config.alignment

    val duration: Int? = config.maxWidth

    val offset: Float = config.spacing

    /**
     * A weak reference, so the popup does not keep the anchor view from being collected; dismiss
     * skips the listener removal once the view is gone.
     */
    var anchorRef: WeakReference<View?>? = null
    var hasAnchor = false
    var observeAnchor = false

    lateinit var contentView: View
    lateinit var textView: TextView
    var focusable = true
    val dismissRunnable: Runnable = CloseTask(this, 0)
    /**
     * PopupDetachListener re-posts this runnable with no delay, and removeCallbacks cancels it
     * together with dismissRunnable.
     */
    val positionRunnable: Runnable = CloseTask(this, 1)
    val textViewId = android.R.id.text1

    var anchorLocation: IntArray? = null
    var positions: PopupPositions? = null
    val popupLayout: BubbleDrawable

    val scratchLocation = intArrayOf(0, 0)

    val preDrawListener = PreDrawListener(this, 1)
    fun dismiss() {
        if (!showing || rootLayout == null) return

        // The pre-draw listener is removed only when observeAnchor is set and the anchor is still
        // reachable.
        anchorRef?.get()?.takeIf { observeAnchor }?.let { anchor ->
            anchor.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        }

        // Pending dismiss and position runnables are cancelled before the window is removed, so
        // none of them runs after the removal.
        removeCallbacks()

        // The check at the top of the method ensures rootLayout is non-null here.
        windowManager.removeView(rootLayout!!)
        rootLayout = null
        showing = false
        // Clearing both flags allows a later showing to be dismissed, and animated out, again.
        dismissing = false
    }

    // Tries the remaining gravities in order until the popup fits inside the visible display frame.
    fun calculatePositions(
        rootView: ConstraintLayout,
        anchor: View?,
        offset: Point,
        availableGravities: ArrayList<ArrowPosition>,
        params: WindowManager.LayoutParams
    ): PopupPositions? {
        if (rootLayout == null) return null
        // Each recursive call removes one gravity, so an empty list ends the search with null.
        if (availableGravities.isEmpty()) return null

        // Takes the head of the caller's list, so the list passed in is consumed by the search.
        val gravity = availableGravities.removeAt(0)
        val displayFrame = Rect()
        val anchorPoint = intArrayOf(0, 0)
        // Starts from the offset and then adds the anchor's centre; an anchor at (100, 200) of
        // size 40 by 20 with a zero offset gives (120, 210).
        val arrowPoint = PointF(offset)

        val sp16 = context.resources.getDimension(2131165401).toInt()

        // The visible frame leaves out system decorations such as the status bar, and the fit test
        // at the end uses it.
        rootView.getWindowVisibleDisplayFrame(displayFrame)



        anchor?.let {
            it.getLocationOnScreen(anchorPoint)
            arrowPoint.x += anchorPoint[0] + (it.width / 2)
            arrowPoint.y += anchorPoint[1] + (it.height / 2)
            // Shifts the anchor's screen location toward the side picked by the gravity; for
            // LEFT_CENTER with the anchor above and a gap of 16 px, x becomes 100 - (40 + 16) = 44
            // and y becomes 200 + 20 = 220.
            when (gravity) {
                ArrowPosition.LEFT_TOP -> {
                    anchorPoint[0] -= it.width + sp16
                    anchorPoint[1] += it.height / 2
                }
                ArrowPosition.LEFT_CENTER -> {
                    anchorPoint[0] -= it.width + sp16
                    anchorPoint[1] += it.height
                }
                ArrowPosition.LEFT_BOTTOM -> {
                    anchorPoint[0] -= it.width + sp16
                    anchorPoint[1] += it.height * 2
                }
                ArrowPosition.RIGHT_TOP -> {
                    anchorPoint[0] += sp16
                    anchorPoint[1] += it.height / 2
                }
                ArrowPosition.RIGHT_CENTER -> {
                    anchorPoint[0] += sp16
                    anchorPoint[1] += it.height
                }
                ArrowPosition.RIGHT_BOTTOM -> {
                    anchorPoint[0] += sp16
                    anchorPoint[1] += it.height * 2
                }
                ArrowPosition.TOP_LEFT -> {
                    anchorPoint[0] += sp16 + it.width / 2
                }
                ArrowPosition.TOP_CENTER -> {
                    anchorPoint[0] -= it.width / 2
                }
                ArrowPosition.TOP_RIGHT -> {
                    anchorPoint[0] += it.width / 2 + it.width
                }
                ArrowPosition.BOTTOM_LEFT -> {
                    anchorPoint[0] += it.width / 2
                    anchorPoint[1] += it.height
                }
                ArrowPosition.BOTTOM_CENTER -> {
                    anchorPoint[0] -= it.width / 2
                    anchorPoint[1] += it.height
                }
                ArrowPosition.BOTTOM_RIGHT -> {
                    anchorPoint[0] += it.width / 2 + it.width
                    anchorPoint[1] += it.height
                }
            }
        }
        // The offset is added after the gravity shift and also when there is no anchor, so without
        // an anchor the point is just the offset.
        anchorPoint[0] += offset.x
        anchorPoint[1] += offset.y

        // These are measured sizes, so contentView must already be measured; an unmeasured view
        // gives 0 and the popup is placed as a single point.
        val width = contentView.measuredWidth
        val height = contentView.measuredHeight
        val contentPoint = Point()
        val padding = Point()

        // Left gravities put the popup's right edge at the point and right gravities put its left
        // edge there, both centred vertically; top and bottom gravities centre it horizontally.
        // padding places the arrow at the middle less half the arrow padding, so a height of 100
        // with an arrowPadding of 12 gives 50 - 6 = 44.
        when (gravity) {
            ArrowPosition.LEFT_TOP, ArrowPosition.LEFT_CENTER, ArrowPosition.LEFT_BOTTOM -> {
                contentPoint.x = anchorPoint[0] - width
                contentPoint.y = anchorPoint[1] - (height / 2)
                padding.y = height / 2 - arrowPadding / 2
            }
            ArrowPosition.RIGHT_TOP, ArrowPosition.RIGHT_CENTER, ArrowPosition.RIGHT_BOTTOM -> {
                contentPoint.x = anchorPoint[0]
                contentPoint.y = anchorPoint[1] - (height / 2)
                padding.y = height / 2 - arrowPadding / 2
            }
            ArrowPosition.TOP_LEFT, ArrowPosition.TOP_CENTER, ArrowPosition.TOP_RIGHT -> {
                contentPoint.x = anchorPoint[0] - (width / 2)
                contentPoint.y = anchorPoint[1] - height
                padding.x = width / 2 - arrowPadding / 2
            }
            ArrowPosition.BOTTOM_LEFT, ArrowPosition.BOTTOM_CENTER, ArrowPosition.BOTTOM_RIGHT -> {
                contentPoint.x = anchorPoint[0] - (width / 2)
                contentPoint.y = anchorPoint[1] + (height / 2)
                padding.x = width / 2 - arrowPadding / 2
            }
        }

        val popupFrame = Rect(contentPoint.x, contentPoint.y, contentPoint.x + width, contentPoint.y + height)
        val arrowSpace = arrowSize.toInt()
        // Shrinking by arrowSpace on every side lets the popup overhang the display frame by up to
        // the arrow size; with an arrowSize of 30, a left edge at -20 becomes 10 and still fits.
        val adjustedFrame = Rect(
            popupFrame.left + arrowSpace,
            popupFrame.top + arrowSpace,
            popupFrame.right - arrowSpace,
            popupFrame.bottom - arrowSpace
        )

        return if (displayFrame.contains(adjustedFrame))
            // By constructor order, padding is stored as arrowPoint and the anchor-centre point as
            // centerPoint; when the frame does not fit, the next gravity is tried.
            PopupPositions(displayFrame, PointF(padding), arrowPoint, PointF(contentPoint), gravity, params)
        else
            calculatePositions(rootView, anchor, offset, availableGravities, params)
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            null,
            StyleAttributes.PROGRESS_ATTRS,
            config.attrResId,
            config.styleResId
        )
        // Index 3 of the attribute array gives the arrow padding in pixels, with a default of 12.
        arrowPadding = typedArray.getDimensionPixelSize(3, 12)

        val theme = context.theme.obtainStyledAttributes(
            android.R.style.Animation_Toast,
            intArrayOf(android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation)
        )

        // A result of 0 means the Toast style gives no animation, and dismissWithAnimation checks
        // for this.
        enterAnimResId = theme.getResourceId(theme.getIndex(0), 0)
        exitAnimResId = theme.getResourceId(theme.getIndex(1), 0)
        theme.recycle()

        // The first attribute array stays open until the background is read, and only then is it
        // recycled.
        backgroundResId = typedArray.getResourceId(6, 0)

        typedArray.recycle()

        focusable = config.touchable
        // The anchor fields are set only when the config has an anchor; observeAnchor then decides
        // whether dismiss removes the pre-draw listener.
        config.anchorView?.let {
            anchorRef = WeakReference(it)
            hasAnchor = true
            observeAnchor = config.focusable
        }

        popupLayout = BubbleDrawable(context, config)
    }

    fun dismissWithAnimation() {
        if (!showing) return
        // Returns early when a dismissal is already in progress, so the exit animation starts
        // once.
        if (dismissing) return
        dismissing = true
        if (exitAnimResId != 0) {
            val animation = AnimationUtils.loadAnimation(context, exitAnimResId)
            animation.setAnimationListener(PopupAnimationListener(1).also {
                it.callback = DispatchingLambda(this, 14) // 0xe
            })
            animation.start()
            // Clears any animation still running on the text before the exit animation starts.
            textView.clearAnimation()
            textView.startAnimation(animation)
        } else {
            // With no exit animation, the popup is removed at once instead of waiting for a
            // listener.
            dismissing = false
            removeCallbacks()
            dismiss()
        }
    }

    fun moveBy(deltaX: Float, deltaY: Float) {
        if (!showing || rootLayout == null) return
        positions?.let { pos ->
            pos.offsetX += deltaX
            pos.offsetY += deltaY
            contentView.translationX = pos.offsetX + pos.contentPoint.x
            contentView.translationY = pos.offsetY + pos.contentPoint.y
        }
    }

    /**
     * Called by dismiss and by the detach listener, so neither a dismiss nor a reposition fires
     * once the popup is leaving.
     */
    fun removeCallbacks() {
        handler.removeCallbacks(dismissRunnable)
        handler.removeCallbacks(positionRunnable)
    }
}
