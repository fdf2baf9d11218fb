/*
 * Dims the window with a full-screen overlay, cuts a rounded hole over a target view, and floats a
 * TooltipLayout card above or below that hole. show() sizes the card and places it with
 * calculateMessageLocation. It then adds the panel to the Activity's decor view with a fade-in.
 * onDraw paints the dim layer and clears targetRect. On ACTION_DOWN, touches are matched against
 * dismissTrigger. Every exit runs removeFromWindow first, then reports onDismiss (dismiss, back
 * key) or onTargetClick (performClick, action button). The image setters must run before show,
 * because show reads wrapContent.
 */
package app.tour

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.text.Spannable
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.core.view.WindowInsetsCompat

import app.compat.util.GlobalLayoutDispatcher
import app.helper.ClickableModifier
import app.helper.orZero
import app.inapp.view.FocusPanelKeyListener as InAppKeyListener
import app.tooltip.TooltipListener

/**
 * The view argument is stored as targetView only as the last step of init, so everything init
 * computes before that sees a null target.
 */
class FocusPanelView(context: Context, view: View) :
        FrameLayout(context) {
    var listener: TooltipListener? = null
    /**
     * Only "CENTER" (centre the card over the target) and "TOP" (always put the card above the
     * target) are checked; null means neither.
     */
    var alignments: List<String>? = null
    /**
     * Read in onTouchEvent; null or an unmatched value still consumes the down event but does
     * nothing.
     */
    var dismissTrigger: String? = null
    /**
     * When true, show gives the card WRAP_CONTENT width instead of 90% of the display width; both
     * image setters switch it on.
     */
    var wrapContent: Boolean = false
    /**
     * Pixels trimmed from each side of the target in calculateTargetRect, and subtracted from the
     * target height when the card goes below it.
     */
    var targetInset: Int = 0
    /**
     * Last y computed by calculateMessageLocation, never below 0.
     */
    var messageY: Int = 0
    val overlayPaint: Paint
    val linePaint: Paint
    val circleStrokePaint: Paint
    val circleFillPaint: Paint
    val clearPaint: Paint
    val overlayRect: Rect
    /**
     * Corner radius of the cleared hole, in raw pixels with no density scaling.
     */
    val cornerRadius: Int = 15
    val lineWidth: Float
    val messageMargin: Float
    val verticalOffset: Float
    val circleStrokeWidth: Float
    /**
     * Screen-space bounds of the hole; the card's vertical placement is measured from its top.
     */
    lateinit var targetRect: RectF
    val tooltip: TooltipLayout
    val layoutListener: GlobalLayoutDispatcher
    var targetView: View? = null
        private set

    /**
     * Picks x from alignment, keeps the card inside the panel width, then picks y. Example: panel
     * width 1080, card 972 wide, autoPointX -72; 972 - 72 = 900 does not exceed 1080, and the
     * negative x is clamped to 0.
     */
    fun calculateMessageLocation(): Point {
        var loc = if (this.alignments == null || !this.alignments!!.contains("CENTER"))
            autoPointX
        else centerPointX
        // In landscape or any non-portrait orientation, x moves left by the navigation bar height.
        if (this.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            loc -= navigationBarSize
        }
        val tooltipWidth = tooltip.width
        if (tooltipWidth + loc > width) {
            loc = width - tooltipWidth
        }
        if (loc < 0) loc = 0
        // Place the message below the target in the upper half, above it otherwise or when "TOP" is requested
        if (this.alignments == null || !this.alignments!!.contains("TOP")) {
            // Upper half goes below the target. Example: top 300, height 2000, target 120 tall,
            // inset 0, density 2 (margin 30): 300 <= 1000, so messageY = 300 + 120 + 0 + 30 = 450.
            if (targetRect.top + this.verticalOffset <= height / 2) {
                this.messageY = (targetRect.top + (targetView?.height.orZero() - this.targetInset).toFloat() + this.verticalOffset + this.messageMargin).toDouble().toInt()
            } else {
                this.messageY = (targetRect.top - tooltip.height.toFloat() - this.verticalOffset - this.messageMargin).toDouble().toInt()
            }
        } else this.messageY = (targetRect.top - tooltip.height.toFloat() - this.verticalOffset - this.messageMargin).toDouble().toInt()
        if (messageY < 0) messageY = 0
        return Point(loc, messageY)
    }

    /**
     * Right-aligns the card to the target when the target's right edge is past half the display
     * width, otherwise left-aligns it. Example: display 1080, right 900, card 400 gives 500.
     */
    private val autoPointX: Int
        get() {
            val windowWidth = context.resources.displayMetrics.widthPixels
            return if (targetRect.right > windowWidth / 2) targetRect.right.toInt() - tooltip.width else targetRect.left.toInt()
        }

    /**
     * Centres the card on the target. Example: left 100, card 400, target 200 gives 100 - 200 +
     * 100 = 0. Both halves use integer division.
     */
    private val centerPointX: Int
        get() {
            return (targetRect.left - tooltip.width / 2 + targetView?.width.orZero() / 2).toInt()
        }

    /**
     * Setting x/y moves the card by translation from its layout position; postInvalidate redraws
     * the overlay.
     */
    private fun setMessageLocation(point: Point) {
        with(tooltip) {
            x = point.x.toFloat()
            y = point.y.toFloat()
        }
        postInvalidate()
    }

    /**
     * Example with insets: location (40, 300), inset 8, target 200x100, status bar 60 gives (48,
     * 248, 232, 332).
     */
    fun calculateTargetRect(location: IntArray, inset: Int): RectF {
        targetView?.let { targetViewLayout ->
            targetViewLayout.rootWindowInsets?.let { insets ->
                // Window coordinates are shifted up by the status bar height
                val statusBarHeight =
                    WindowInsetsCompat.toWindowInsetsCompat(insets, null).getInsets(WindowInsetsCompat.Type.statusBars()).top
                val left = location[0]
                val top = (location[1] + inset).toFloat()
                val formula = statusBarHeight.toFloat()
                val right = (targetViewLayout.width.orZero() + left - inset).toFloat()
                val bottom = (targetViewLayout.height.orZero() + location[1] - inset) - formula
                val rect = RectF((left + inset).toFloat(), top - formula, right, bottom)
                return rect
            }
        }
        // Used when there is no target or no root window insets; no status bar shift is applied.
        val left = (location[0] + inset).toFloat()
        val top = (location[1] + inset).toFloat()
        val right = (targetView?.width.orZero() + location[0] - inset).toFloat()
        val bottom = (targetView?.height.orZero() + location[1] - inset).toFloat()
        return RectF(left, top, right, bottom)
    }

    companion object {
        @JvmStatic
        fun updateMessageLocation(panel: FocusPanelView, point: Point) {
            panel.setMessageLocation(point)
        }

        @JvmStatic
        fun isPointInView(view: View, x: Float, y: Float): Boolean {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val location1 = location[0]
            val location2 = location[1]
            val viewWidth = view.width
            val viewHeight = view.height
            return !(x < location1) && !(x > location1 + viewWidth) && !(y < location2) && !(y > location2 + viewHeight)
        }
    }

    init {
        // A ViewGroup skips onDraw by default; this makes the overlay and hole draw.
        setWillNotDraw(false)
        // The hardware layer gives the panel its own buffer, so the CLEAR paint erases only this
        // view's pixels.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val density = context.resources.displayMetrics.density
        this.lineWidth = 3 * density
        this.messageMargin = 15 * density
        this.verticalOffset = 0 * density
        this.circleStrokeWidth = lineWidth

        val loc = IntArray(2)
        // targetView is still null here, so loc stays {0, 0} and the rect comes out as (0, 0, 0,
        // 0).
        targetView?.getLocationOnScreen(loc)

        targetRect = calculateTargetRect(loc, targetInset)
        tooltip = TooltipLayout(context)
        val actionButton = tooltip.actionButton
        // Tapping the action button behaves like clicking the panel: it removes the panel and
        // reports onTargetClick.
        actionButton.buttonOnClickListener = { TooltipAction(this, 0).invoke(null) }

        layoutListener = GlobalLayoutDispatcher(this, 3)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        // Focus is needed for the key listener below to receive key events.
        isFocusableInTouchMode = true
        requestFocus()

        setOnKeyListener(InAppKeyListener(this, 4))

        val clearMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        overlayPaint = Paint().apply {
            color = 0x99000000.toInt()
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        linePaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            strokeWidth = lineWidth
            isAntiAlias = true
        }

        circleStrokePaint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = circleStrokeWidth
            isAntiAlias = true
        }

        circleFillPaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.LTGRAY
            isAntiAlias = true
        }

        // CLEAR mode makes any shape drawn with this paint transparent.
        clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = clearMode
            isAntiAlias = true
        }

        overlayRect = Rect()
        targetView = view
    }

    fun removeFromWindow() {
        // The context must be an Activity; any other context fails this cast.
        val parent = (context as Activity).window.decorView as ViewGroup
        parent.removeView(this)
        // The layout listener added in init has to be removed with the view: it went to the
        // window's observer on attach, which the detached panel no longer reaches, so it is
        // removed through the parent.
        parent.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    fun dismiss() {
        removeFromWindow()
        // With no listener the panel is only removed.
        if (listener != null) {
            listener!!.onDismiss()
        }
    }

    private val navigationBarSize: Int
        get() {
            val res = context.resources
            // Looks up the platform dimension by name; if it is absent, the id is 0 and the size
            // is 0.
            val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) res.getDimensionPixelSize(resourceId) else 0
        }

    fun show() {
        // Example: display width 1080 gives a card width of 1080 * 90 / 100 = 972.
        val target = if (wrapContent) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            val metrics = DisplayMetrics()
            val wm = context.getSystemService("window") as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            val displayWidth = metrics.widthPixels
            displayWidth * 90 / 100
        }
        val params = FrameLayout.LayoutParams(
            target,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.addView(tooltip, params)

        // The card is positioned before the panel is attached, using the size the card reports at
        // this point.
        setMessageLocation(calculateMessageLocation())
        // MATCH_PARENT makes the dim overlay cover the whole decor view.
        this.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.setClickable(false)
        val vg = (context as Activity).window.decorView as ViewGroup
        vg.addView(this)
        // fillAfter keeps alpha at 1 once the 400 ms fade-in ends.
        val a: Animation = AlphaAnimation(0.0f, 1.0f)
        a.duration = 400L
        a.fillAfter = true
        this.startAnimation(a)
    }

    /**
     * Removes the panel before notifying the listener. super fires any OnClickListener set on the
     * panel.
     */
    override fun performClick(): Boolean {
        removeFromWindow()
        if (targetView != null && listener != null) {
            listener!!.onTargetClick(targetView!!)
        }

        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(overlayRect, overlayPaint)

        val pt1 = 0
        val pt2 = 0
        val cx = (targetRect.right / 2f + targetRect.left / 2f).toFloat()
        val radius = 0f

        canvas.drawLine(cx, pt1.toFloat(), cx, pt2.toFloat(), linePaint)

        canvas.drawCircle(cx, pt1.toFloat(), radius, circleStrokePaint)
        canvas.drawCircle(cx, pt2.toFloat(), radius, circleFillPaint)

        // Drawn last, so it cuts the hole through the overlay painted above.
        canvas.drawRoundRect(targetRect, cornerRadius.toFloat(), cornerRadius.toFloat(), clearPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        // Only the down event is handled and consumed, so touches do not reach views beneath;
        // every other action returns false.
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismissTrigger?.let { trigger ->
                val popup: View = tooltip

                when (trigger) {
                    "ANYWHERE" -> dismiss()
                    "SELF_VIEW" -> if (isPointInView(popup, x, y)) performClick()
                    "OUTSIDE" -> if (!isPointInView(popup, x, y)) performClick()
                    "TARGET_VIEW" -> if (targetRect.contains(x, y)) {
                        // The target's own click runs first, then the panel removes itself and
                        // reports onTargetClick.
                        targetView?.performClick()
                        performClick()
                    }
                    "DONE_BUTTON" -> if (isPointInView(tooltip.actionButton, x, y)) performClick()
                }
            }
            return true
        }

        return false
    }

    fun setActionButtonText(value: String) {
        tooltip.setActionButtonText(value)
    }

    fun setBigImageResource(resource: Int) {
        wrapContent = true
        tooltip.setBigImageResource(resource)
    }

    fun setContentSpan(span: Spannable) {
        tooltip.setContentSpan(span)
    }

    fun setContentText(str: String) {
        tooltip.setContentText(str)
    }

    fun setSmallImageResource(resource: Int) {
        wrapContent = true
        tooltip.setSmallImageResource(resource)
    }

    fun setTitle(str: String) {
        tooltip.setTitle(str)
    }

    /** The back key closes the panel as a dismissal (InAppKeyListener's back-key kind). */
    fun onBackPressed() {
        dismiss()
    }
}
