package util

import android.os.SystemClock
import android.view.View

/**
 * Sets a click listener that lets the first tap through and drops the taps that follow within
 * [intervalMillis] of it (the developer screens' entries and buttons), so a double tap acts once.
 */
fun View.throttleFirst(intervalMillis: Long, clickListener: (View) -> Unit) {
    var lastClickAt: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = lastClickAt
        if (last == null || now - last >= intervalMillis) {
            lastClickAt = now
            clickListener(view)
        }
    }
}
