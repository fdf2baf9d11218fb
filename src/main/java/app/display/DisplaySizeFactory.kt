/*
 * Produces a square Size2 whose width and height both wrap the longer display side in pixels; for
 * example, 1080×2400 yields 2400 for both. Two instances are equal when their contexts are equal.
 */
package app.display

import android.content.Context
import android.util.DisplayMetrics
import kotlin.math.max

internal class DisplaySizeFactory(val context: Context) : SizeSource {
    override suspend fun create(): Size2 {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        val max = max(metrics.widthPixels, metrics.heightPixels)
        val pixels = LambdaFactory(max)
        return Size2(pixels, pixels)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is DisplaySizeFactory) {
            context == other.context
        } else {
            false
        }
    }

    /**
     * Hashes only the context, which matches `equals`, since that compares nothing else.
     */
    override fun hashCode(): Int {
        return context.hashCode()
    }
}
