/*
 * Builds its whole view tree in code. An image fills the frame, and a small close button sits at
 * its top end. The frame itself has white padding and places itself at the bottom end of a
 * FrameLayout parent. Taps go to whichever callbacks were set last; before any is set, they do
 * nothing.
 */
package app.report.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

/**
 * A small preview of a screen capture laid over the bottom end of the screen: tapping the preview
 * starts an issue report, the close button dismisses it. It fades in on [show] and out on [hide].
 */
class ScreenCaptureThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val density = resources.displayMetrics.density
    private val thumbnail = ImageView(context)
    private val closeButton = ImageButton(context)
    private var onReport: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    init {
        // These parameters are used when the view is added without parameters of its own; the
        // gravity and margins take effect only in a FrameLayout parent.
        layoutParams = LayoutParams(dp(THUMBNAIL_WIDTH_DP), dp(THUMBNAIL_HEIGHT_DP), Gravity.BOTTOM or Gravity.END).apply {
            setMargins(0, 0, dp(MARGIN_DP), dp(MARGIN_DP))
        }
        setBackgroundColor(Color.WHITE)
        // The 2 dp padding around the image lets the white background show through as a border.
        setPadding(dp(BORDER_DP), dp(BORDER_DP), dp(BORDER_DP), dp(BORDER_DP))
        elevation = dp(ELEVATION_DP).toFloat()
        visibility = View.INVISIBLE

        thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
        thumbnail.setOnClickListener { onReport?.invoke() }
        addView(thumbnail, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        closeButton.setBackgroundColor(Color.TRANSPARENT)
        closeButton.setOnClickListener { onClose?.invoke() }
        addView(closeButton, LayoutParams(dp(CLOSE_SIZE_DP), dp(CLOSE_SIZE_DP), Gravity.TOP or Gravity.END))
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        thumbnail.setImageBitmap(bitmap)
    }

    fun setOnReportButtonClickListener(listener: () -> Unit) {
        onReport = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    /** Fades the preview in. */
    fun show() {
        // Cancelling first also drops the end action of a running hide, because that action does
        // not run on cancel. So calling show right after hide leaves the view visible and onHidden
        // uncalled.
        animate().cancel()
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(ANIMATION_MILLIS).start()
    }

    /** Fades the preview out, then runs [onHidden]. */
    fun hide(onHidden: () -> Unit) {
        animate().cancel()
        animate().alpha(0f).setDuration(ANIMATION_MILLIS).withEndAction {
            visibility = View.GONE
            onHidden()
        }.start()
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 170 dp gives 467.5 + 0.5 = 468 px and 96 dp
     * gives 264 px.
     */
    private fun dp(value: Int): Int = (value * density + 0.5f).toInt()

    private companion object {
        const val THUMBNAIL_WIDTH_DP = 96
        const val THUMBNAIL_HEIGHT_DP = 170
        const val MARGIN_DP = 16
        const val BORDER_DP = 2
        const val ELEVATION_DP = 6
        const val CLOSE_SIZE_DP = 24
        const val ANIMATION_MILLIS = 200L
    }
}
