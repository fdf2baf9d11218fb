package theme

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color.Unspecified as the packed value that Java code reads (ProductDefaultsSupplier case 27 fills the
 * colour scheme's composition-local default with it); Java can't name Color's mangled members.
 */
object ColorValues {
    @JvmField
    val DEFAULT_COLOR: Long = Color.Unspecified.value.toLong()
}
