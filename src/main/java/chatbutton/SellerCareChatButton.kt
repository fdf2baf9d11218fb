package chatbutton

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.midarix.blibli.mta.R
import kotlin.math.abs

/**
 * The floating seller-care chat button laid over a screen's content (CylaRiaChatButtonController):
 * a tap opens the live chat, its close mark ends the session, and dragging moves it; the place it
 * is dropped at is reported so the session keeps it.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class SellerCareChatButton(context: Context) : FrameLayout(context) {

    private var onClick: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var onMove: ((Float, Float) -> Unit)? = null

    private val size = (56 * resources.displayMetrics.density).toInt()
    private val closeSize = (20 * resources.displayMetrics.density).toInt()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var downRawX = 0f
    private var downRawY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    init {
        layoutParams = ViewGroup.LayoutParams(size + closeSize / 2, size + closeSize / 2)
        addView(ImageView(context).apply {
            setImageResource(R.drawable.ic_seller_chat_avatar)
            layoutParams = LayoutParams(size, size, Gravity.BOTTOM or Gravity.START)
        })
        addView(ImageView(context).apply {
            setImageResource(R.drawable.ic_icon_close_red_circle)
            layoutParams = LayoutParams(closeSize, closeSize, Gravity.TOP or Gravity.END)
            setOnClickListener { onClose?.invoke() }
        })
    }

    fun setOnClickCylaRiaChatButtonListener(listener: () -> Unit) {
        onClick = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    fun setOnMoveCylaRiaChatButtonListener(listener: (x: Float, y: Float) -> Unit) {
        onMove = listener
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = handleTouch(event)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        handleTouch(event)
        return true
    }

    /** Starts a drag once the finger moves past the touch slop; a release without a drag is a tap. */
    private fun handleTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = x
                startY = y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) dragging = true
                if (dragging) moveTo(startX + dx, startY + dy)
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    onMove?.invoke(x, y)
                } else if (event.x < size && event.y > height - size) {
                    onClick?.invoke()
                }
                val wasDragging = dragging
                dragging = false
                return wasDragging
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    /** Places the button at ([posX], [posY]) inside its container, kept within the container's bounds. */
    fun moveTo(posX: Float, posY: Float) {
        val container = parent as? View
        if (container == null || container.width == 0) {
            x = posX
            y = posY
            return
        }
        x = posX.coerceIn(0f, (container.width - width).coerceAtLeast(0).toFloat())
        y = posY.coerceIn(0f, (container.height - height).coerceAtLeast(0).toFloat())
    }

    /** The button's first place: the bottom right corner of its container, once it is laid out. */
    fun moveToDefaultPosition() {
        post {
            val container = parent as? View ?: return@post
            moveTo((container.width - width).toFloat(), (container.height - height * 2).toFloat())
        }
    }

    /** Drops the listeners, so a removed button calls nothing back. */
    fun release() {
        onClick = null
        onClose = null
        onMove = null
    }
}
