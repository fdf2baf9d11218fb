package app.util4

import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts dp to pixels with the screen density (the extension forms are in Dimensions.kt). */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
