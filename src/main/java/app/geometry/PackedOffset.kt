package app.geometry

import androidx.compose.ui.geometry.Offset

/**
 * The x and y of a Compose [Offset] packed in a Long, for the drawing code that receives offsets
 * in their packed form (Offset's own getters are value-class members with mangled JVM names).
 */
object PackedOffset {

    @JvmStatic
    fun getX(packed: Long): Float = Offset(packed).x

    @JvmStatic
    fun getY(packed: Long): Float = Offset(packed).y
}
