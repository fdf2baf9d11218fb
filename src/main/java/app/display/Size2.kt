/*
 * Holds a width and height pair with value equality: two instances are equal when both dimensions
 * are equal. The hash is 31 times the width's hash plus the height's hash.
 */
package app.display

import app.device.AppUtils
import app.display.b_2

internal class Size2(
    val width: AppUtils,
    val height: AppUtils
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /**
         * Exposed to Java callers as a static field rather than through a getter.
         */
        @JvmField
        val EMPTY = Size2(
            width = b_2.a,
            height = b_2.a
        )
    }
}
