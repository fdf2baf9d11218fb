package app.util4

import android.view.View

/** The contact-us rows' click helper: [action] runs when the row is clicked. */
object ViewClickUtils {
    @JvmStatic
    fun setOnClickAction(view: View, action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}
