package app.util4

import android.view.View

/** Visibility helpers called as plain functions (the extension forms are in ViewVisibility.kt). */

fun gone(view: View) {
    view.visibility = View.GONE
}

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

fun setGone(view: View) {
    view.visibility = View.GONE
}

fun setVisible(view: View) {
    view.visibility = View.VISIBLE
}

fun setVisibilityOrGone(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
