package app.errorpage

import android.view.View
import app.util4.onThrottledClick as throttledClick

// The small view and value helpers the general error page (DashboardFragmentFactory) calls under these names.

/** Runs [block] when true; returns the value so ifFalse can follow. */
inline fun Boolean.ifTrue(block: () -> Unit): Boolean {
    if (this) block()
    return this
}

/** Runs [block] when false; returns the value. */
inline fun Boolean.ifFalse(block: () -> Unit): Boolean {
    if (!this) block()
    return this
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** A click that runs [onClickAction] at most once per [gap] milliseconds. */
fun View.onThrottledClick(onClickAction: () -> Unit, gap: Long) = throttledClick(gap, onClickAction)

/** 1 for true, 0 for false or null. */
fun Boolean?.toIntOrZero(): Int = if (this == true) 1 else 0

/** The value, or [block]'s result when it is null. */
inline fun <T : Any> T?.ifNull(block: () -> T): T = this ?: block()
