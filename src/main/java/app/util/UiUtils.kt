package app.util

import android.view.View
import android.widget.TextView

/**
 * View visibility helpers; a view that is not shown is GONE, so it takes no space.
 */
object UiUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setTextVisible(textView: TextView, visible: Boolean) = setVisible(textView, visible)

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun orFalse(value: Boolean?): Boolean = value ?: false
}
