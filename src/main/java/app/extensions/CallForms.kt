package app.extensions

import android.content.Context
import android.view.View
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import app.util4.getPluralString as pluralOf
import app.util4.onThrottledClick as throttledClick

/**
 * Call forms that take the receiver as the first argument, for the helpers of app.util4.
 */

/** Lets one click on [view] through per [withMillis] milliseconds. */
fun onThrottledClick(view: View, withMillis: Long, onClick: () -> Any?) =
    view.throttledClick(withMillis) { onClick() }

/** The plural text for [quantity]; for zero the [defaultStringRes] text when one is given. */
fun getPluralString(
    context: Context,
    @PluralsRes resId: Int,
    quantity: Int,
    @StringRes defaultStringRes: Int?
): String = context.pluralOf(resId, quantity, defaultStringRes)

/** The text, or "--" when it is null or empty. */
fun String?.orDoubleDash(): String = if (this.isNullOrEmpty()) "--" else this
