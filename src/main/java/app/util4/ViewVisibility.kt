/*
 * Each helper only writes View.visibility, so a call takes effect at once and the last call wins.
 * gone and visible accept a null receiver and then do nothing, while the rest need a non-null
 * view. Every Boolean form maps false to GONE, which frees the view's layout space, except
 * setVisibleOrInvisible, which uses INVISIBLE.
 */
package app.util4

import android.view.View

/** Visibility helpers for views, used as extensions across the screens. */

fun View?.gone() {
    this?.visibility = View.GONE
}

/** Shows the view, or hides it (GONE) when isVisible is false. */
fun View?.visible(isVisible: Boolean = true) {
    this?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.goneView() {
    visibility = View.GONE
}

fun View.visibleView() {
    visibility = View.VISIBLE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

/**
 * View declares setVisibility(Int) itself, so this Boolean overload never shadows it, and an Int
 * argument still reaches the platform method.
 */
fun View.setVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.showVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
