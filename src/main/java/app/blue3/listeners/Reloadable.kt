/*
 * Shows a short message as a PopupWindow pinned to the bottom centre of the screen. The message is
 * styled by a numeric type and can show a close icon. Every entry point first inflates the view
 * binding once through inflateLayout. Each then goes through showPopup, which replaces any earlier
 * popup and lifts it above the navigation bar when no anchor is given. If asked, showPopup also
 * schedules an auto-dismiss on the main looper after duration milliseconds. popupWindow is the
 * only state shared between showing and dismissing, and getScreenSize supplies the usable height
 * used for the lift.
 */
package app.blue3.listeners

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.logging3.Logger2
import app.ui.binding6.ToastBinding as LayoutBinding
import app.util.intOrZero
import app.util4.show

/**
 * type values 1, 2 and 3 each pick a style in inflateLayout, and any other value keeps the
 * layout's own look. duration is in milliseconds and feeds postDelayed. A blank message stops
 * every show method from showing anything.
 */
class Reloadable(
    val context: Context,
    val message: String,
    val duration: Long = 5000,
    val type: Int = 1,
    val showCloseIcon: Boolean = false
) {

    /**
     * Lazy, so the logger is only built on first use, which happens only on the failure paths in
     * applyStyle and showPopup.
     */
    val logger by lazy { Logger2("Blue3Toast") }

    /**
     * Holds the popup currently on screen. It is null before the first show and after a dismiss
     * that did not throw.
     */
    var popupWindow: PopupWindow? = null
    /**
     * Any access before inflateLayout has run throws UninitializedPropertyAccessException.
     * applyStyle and showPopup both rely on it being set.
     */
    lateinit var viewBinding: LayoutBinding
    var isInflated = false

    /**
     * Shows the constructor message with auto-dismiss and no anchor. The callback runs straight
     * after the popup is shown, not when the user taps it. If the message is blank, nothing is
     * shown and the callback is not called.
     */
    fun showToast(callback: (() -> Unit)? = null) {
        inflateLayout()
        // Inflation comes before the blank check, so the binding exists even when nothing is
        // displayed.
        if (message.isBlank()) return
        showPopup(true, null, null)
        callback?.invoke()
    }

    fun showStringRes(@StringRes resId: Int, callback: (() -> Unit)? = null, autoDismiss: Boolean = true, rootView: View? = null, verticalOffsetPx: Int? = 0) {
        val text = context.getString(resId)
        showMessage(text, callback, autoDismiss, rootView, verticalOffsetPx)
    }

    /**
     * The blank check tests the constructor message, not messageText. messageText only fills the
     * title. Here the callback is tied to a tap on the title instead of being run at once.
     */
    fun showMessage(messageText: String, callback: (() -> Unit)? = null, autoDismiss: Boolean = true, rootView: View? = null, verticalOffsetPx: Int? = 0) {
        inflateLayout()
        if (message.isBlank()) return

        viewBinding.listView.show()
        // When messageText is blank, the title keeps whatever text and visibility the layout gave
        // it, and it gets no click listener.
        if (messageText.isBlank().not()) {
            viewBinding.titleView.apply {
                text = messageText
                visibility = View.VISIBLE
                setOnClickListener { callback?.invoke() }
            }
        }
        // The rootView argument becomes the anchor, which turns off the navigation-bar lift.
        // verticalOffsetPx is added to the bottom offset.
        showPopup(autoDismiss, rootView, verticalOffsetPx)
    }

    fun dismiss() {
        // Any exception from dismissing is swallowed. In that case popupWindow keeps its old
        // reference.
        try {
            popupWindow?.dismiss()
            popupWindow = null
        } catch (e: Exception) { }
    }

    fun applyStyle(bg: GradientDrawable, bgColor: Int, labelStyle: Int, textStyle: Int) {
        // mutate gives this drawable its own state, so setColor does not recolour other views that
        // share the same background resource.
        val drawable = bg.mutate() as GradientDrawable
        drawable.setColor(ContextCompat.getColor(context, bgColor))

        viewBinding.actionView.background = drawable
        viewBinding.extraView.setTextAppearance(labelStyle)
        viewBinding.titleView.setTextAppearance(textStyle)
        viewBinding.footerView.setTextAppearance(textStyle)

        try {
            // If tinting the close icon fails, the error is logged. The colour and text styles set
            // above stay in place.
            DrawableCompat.setTint(viewBinding.contentView.drawable, ContextCompat.getColor(context, 2131099844))
        } catch (e: Exception) {
            logger.error("Failed to set tint Blue3Toast color", e)
        }
    }

    fun inflateLayout() {
        // Inflation and styling run once per instance. Later show calls reuse the same views.
        if (isInflated) return

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewBinding = LayoutBinding.inflate(inflater)

        viewBinding.extraView.text = message

        val bg = viewBinding.actionView.background
        // Styling only applies when the layout background is a GradientDrawable. Otherwise the
        // type is ignored.
        if (bg is GradientDrawable) {
            // background colour, label style and text style for each toast type
            when (type) {
                1 -> applyStyle(bg, 2131099833, 2132018195, 2132018192)
                2 -> applyStyle(bg, 2131099751, 2132018196, 2132018193)
                3 -> applyStyle(bg, 2131099897, 2132018197, 2132018194)
            }
        }

        if (showCloseIcon) {
            viewBinding.contentView.visibility = View.VISIBLE
            viewBinding.contentView.setOnClickListener {
                dismiss()
            }
        } else {
            viewBinding.contentView.visibility = View.GONE
        }

        // The flag is set last, so if anything above throws, the next call tries to inflate again.
        isInflated = true
    }

    /**
     * Each call dismisses and replaces popupWindow, and a delayed auto-dismiss only closes the
     * popup it was posted for.
     */
    fun showPopup(autoDismiss: Boolean, anchor: View?, offsetY: Int?) {
        // The binding root becomes the popup content. The cast throws ClassCastException if the
        // root is not a LinearLayout.
        val rootView = viewBinding.rootView
        // Closing the previous popup first keeps at most one popup per instance on screen.
        dismiss()
        popupWindow = PopupWindow(
            rootView as LinearLayout,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )

        // target only supplies the window that showAtLocation attaches to. The position comes from
        // the gravity and the offset.
        val target = when {
            anchor != null -> anchor
            else -> rootView
        }

        // without an anchor, lift the popup above the navigation bar
        val navBarHeight = try {
            // Example: a real height of 2400 px and a usable height of 2274 px give a lift of 126
            // px. With an anchor, or if any step throws, the lift is 0.
            val realSize = Point()
            val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            dm.getDisplay(Display.DEFAULT_DISPLAY).getRealSize(realSize)
            val full = realSize.y
            val usable = getScreenSize(context).y
            if (usable < full && anchor == null) full - usable else 0
        } catch (e: Exception) {
            0
        }

        val finalOffset = navBarHeight + offsetY.intOrZero()

        try {
            // With BOTTOM gravity, the y value is measured upward from the bottom edge. A 126 px
            // lift plus an offsetY of 24 puts the popup 150 px up.
            popupWindow?.showAtLocation(target, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, finalOffset)
            popupWindow?.isOutsideTouchable = false
        } catch (e: Exception) {
            logger.error("Failed to show Toast Popup", e)
        }

        val shown = popupWindow
        // Posting to the main looper runs the dismiss on the UI thread whatever thread called
        // showPopup. The Handler keeps this instance reachable until the delay ends.
        if (autoDismiss) Handler(Looper.getMainLooper()).postDelayed({ if (popupWindow === shown) dismiss() }, duration)
    }

    companion object {
        /**
         * On API 30 and later, the size is the window bounds minus the navigation-bar and cutout
         * insets. These are measured ignoring visibility, so hidden bars still count. For example,
         * bounds of 1080 by 2400 with a bottom inset of 126 give a y of 2274. Older versions use
         * Display.getSize.
         */
        fun getScreenSize(context: Context): Point {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = wm.currentWindowMetrics
                val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                )
                point.x = metrics.bounds.width() - (insets.left + insets.right)
                point.y = metrics.bounds.height() - (insets.top + insets.bottom)
            } else {
                val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                @Suppress("DEPRECATION")
                dm.getDisplay(Display.DEFAULT_DISPLAY).getSize(point)
            }
            return point
        }
    }
}
