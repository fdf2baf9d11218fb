package dimens

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts dp values to whole pixels with the display density of the device.
 */
object DimensionUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun toPx(dp: Int): Int = dpToPx(dp)
}
