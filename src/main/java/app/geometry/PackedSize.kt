package app.geometry

import androidx.compose.ui.geometry.Size

/**
 * The width and height of a Compose [Size] packed in a Long, for the drawing code that keeps sizes
 * in their packed form (Size's own getters are value-class members with mangled JVM names).
 */
object PackedSize {

    @JvmStatic
    fun getWidth(packed: Long): Float = Size(packed).width

    @JvmStatic
    fun getHeight(packed: Long): Float = Size(packed).height
}
