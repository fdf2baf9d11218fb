package app.util4

import android.view.View

/** Short form of onThrottledClick. */
fun View.click(withMillis: Long, onClick: () -> Unit) = onThrottledClick(withMillis, onClick)

/** The time, in milliseconds since the epoch, formatted with the pattern in the given language. */
fun Long?.millisTo(pattern: String, language: String?): String =
    NotificationHelper.formatDate(this, pattern, language)
