/*
 * Shows a short message either as a custom-view toast or as a popup window pinned to the bottom of
 * the screen with optional action text. Both show methods first call inflateLayout, which builds
 * the binding once. The toast and the popup therefore reuse the same root view and message text.
 * showToast and showPopup store what they show in toast and popupWindow, and dismissAll cancels
 * both and clears them. The companion measures the usable screen height used to lift the popup,
 * and adds extension shortcuts with fixed arguments.
 */
package app.ui

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Handler
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.R
import app.ui.MessagePopupBinding as ActivityBinding
import app.util4.AppUtils2 as CursorUtils

/**
 * duration is in milliseconds and feeds both the toast length choice and the popup auto-dismiss
 * delay. colorStyle 2 or 3 picks a background colour, and any other value keeps the layout's own
 * background.
 */
class MessagePopup(
    val context: Context,
    val message: String,
    val duration: Long = 5000L,
    val colorStyle: Int = 1
) {

    lateinit var binding: ActivityBinding
    /**
     * Set only after a successful inflate, so one instance inflates at most once. If inflateLayout
     * throws, it stays false and the next call tries again.
     */
    var inflated = false
    var toast: Toast? = null
    var popupWindow: PopupWindow? = null
    fun inflateLayout() {
        if (inflated) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = inflater.inflate(R.layout.reply_view, null, false)
        // Tracks the id being checked, so the exception below names the first child that is
        // absent. For example, if llUpdate is found but tvSales is not, the message names tvSales.
        var missingId = R.id.llUpdate
        val llUpdate = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.llUpdate) as LinearLayout?
        if (llUpdate != null) {
            missingId = R.id.tvSales
            val tvSales = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvSales) as TextView?
            if (tvSales != null) {
                missingId = R.id.tvState
                val tvState = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tvState) as TextView?
                if (tvState != null) {
                    binding = ActivityBinding(root as LinearLayout, llUpdate, tvSales, tvState)
                    tvState.text = message
                    // Only a GradientDrawable background is recoloured. Any other background is
                    // left as inflated, even for styles 2 and 3.
                    val bg = (binding.container as LinearLayout).background
                    if (bg is GradientDrawable) {
                        when (colorStyle) {
                            2 -> applyBackground(bg, R.color.color_background_primary)
                            3 -> applyBackground(bg, R.color.bg_warning_popup)
                        }
                    }
                    inflated = true
                    return
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun applyBackground(bg: GradientDrawable, colorRes: Int) {

        // mutate gives this view its own drawable state, so the colour change does not spread to
        // other users of the same resource drawable.
        val gradient = bg.mutate() as GradientDrawable
        gradient.setColor(ContextCompat.getColor(context, colorRes))
        (binding.container as LinearLayout).background = gradient
        (binding.messageText as TextView).setTextAppearance(R.style.AssetInfoText)
    }
    /**
     * onComplete runs right after show() returns, not when the toast leaves the screen.
     */
    fun showToast(onComplete: (() -> Unit)? = null, verticalOffset: Int? = null) {
        inflateLayout()
        val y = CursorUtils.orZero(verticalOffset)

        val toast = Toast(context).apply {
            view = binding.root as LinearLayout
            setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, y)
            // A toast takes only its two lengths: a duration above the short one's 2000 ms shows
            // it long.
            duration = if (this@MessagePopup.duration > 2000L) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        }
        // Kept so dismissAll can cancel it later.
        this.toast = toast
        toast.show()
        onComplete?.invoke()
    }
    /**
     * Exceptions from cancel or dismiss are swallowed. If one throws, the references after it are
     * not cleared.
     */
    fun dismissAll() {
        try {
            toast?.cancel()
            popupWindow?.dismiss()
            toast = null
            popupWindow = null
        } catch (_: Exception) {
        }
    }
    /**
     * Inflation happens before the blank-message check, so a blank message still builds the
     * binding but shows nothing. A blank actionMessage leaves the action view as it was.
     */
    fun showPopup(
        actionMessage: String,
        onClick: () -> Unit,
        autoDismiss: Boolean = false,
        anchor: View? = null,
        verticalOffset: Int? = null
    ) {
        inflateLayout()
        if (message.isBlank()) return

        with(binding) {
            if (!actionMessage.isBlank()) {
                val action = actionText as TextView
                action.text = actionMessage
                CursorUtils.visible(action)
                action.setOnClickListener { onClick() }
            }

            // A popup still shown from an earlier call is closed first, since it holds the same
            // view. Not focusable, so the window behind keeps receiving key input.
            popupWindow?.dismiss()
            popupWindow = PopupWindow(
                root as LinearLayout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )

            // The target only supplies the window the popup attaches to. Its place on screen comes
            // from gravity and offset.
            val target = anchor ?: root as LinearLayout

            // The height lost below the usable area, usually the navigation bar, is added only
            // when there is no anchor. For example, a real height of 2400 with a usable height of
            // 2274 adds 126. Any failure adds 0.
            val navBarHeight = try {
                val screenSize = Point()
                val displayManager =
                    context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
                display.getRealSize(screenSize)

                val realHeight = screenSize.y
                val screenSizeNow = getUsableScreenSize(context).y

                if (screenSizeNow < realHeight && anchor == null) realHeight - screenSizeNow else 0
            } catch (_: Exception) {
                0
            }

            // With BOTTOM gravity, this offset is measured upward from the bottom edge.
            val offset = CursorUtils.orZero(verticalOffset) + navBarHeight

            popupWindow?.showAtLocation(target, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, offset)
            popupWindow?.isOutsideTouchable = false

            // The auto-dismiss timer reuses the toast duration, in milliseconds, and closes only
            // the popup it was posted for.
            val shown = popupWindow
            // The no-argument Handler binds to the calling thread's looper, so showPopup must run
            // on a thread that has one, such as the main thread.
            if (autoDismiss) Handler().postDelayed({ if (popupWindow === shown) dismissAll() }, duration)
        }
    }
    companion object {
        @JvmStatic
        fun getUsableScreenSize(context: Context): Point {
            val usableSize = Point()

            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = wm.currentWindowMetrics

                val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
                )

                val horizontalInsets = insets.left + insets.right
                val verticalInsets = insets.top + insets.bottom

                val bounds = windowMetrics.bounds
                usableSize.x = bounds.width() - horizontalInsets
                usableSize.y = bounds.height() - verticalInsets
            } else {
                val displayManager =
                    context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
                val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
                display.getSize(usableSize)
            }

            return usableSize
        }

        // -------------------------------
        // Convenience entry points
        // -------------------------------

        @JvmStatic
        fun MessagePopup.showDefault() {
            // A toast with no callback and no extra offset.
            showToast(null, null)
        }

        @JvmStatic
        fun MessagePopup.showResourceMessage(
            @StringRes resId: Int,
            onFinished: () -> Unit
        ) {
            // The resource string becomes the action text, not the message. The popup stays until
            // it is dismissed.
            val text = context.getString(resId)
            showPopup(actionMessage = text, onClick = onFinished, autoDismiss = false, anchor = null, verticalOffset = 0)
        }

        @JvmStatic
        fun MessagePopup.showActionMessage(
            text: String,
            onFinished: () -> Unit
        ) {
            // Same as showResourceMessage, but the popup closes itself after duration
            // milliseconds.
            showPopup(actionMessage = text, onClick = onFinished, autoDismiss = true, anchor = null, verticalOffset = 0)
        }
    }
}
