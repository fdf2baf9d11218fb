package ext

import android.content.Context

/** The plural string [pluralsRes] for [quantity], formatted with [formatArgs]. */
fun Context.getQuantityText(pluralsRes: Int, quantity: Int, vararg formatArgs: Any): String =
    resources.getQuantityString(pluralsRes, quantity, *formatArgs)
