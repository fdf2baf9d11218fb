package app.device

import android.content.Context
import android.util.DisplayMetrics

/** The size and density of the display this context's resources describe. */
fun Context.getDisplayMetrics(): DisplayMetrics = resources.displayMetrics
