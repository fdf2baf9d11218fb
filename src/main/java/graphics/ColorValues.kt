package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose colours as the Java and compiled-form code holds them (packed Long values), under the
 * name that code uses.
 */
object ColorValues {

    /** The colour's text form, as Compose's Color.toString writes it. */
    @JvmStatic
    fun asString(value: Long): String = Color(value.toULong()).toString()

    /** Whether the two colours are the same, as Compose's Color equality compares them. */
    @JvmStatic
    fun areEqual(value: Long, other: Long): Boolean = Color(value.toULong()) == Color(other.toULong())
}
