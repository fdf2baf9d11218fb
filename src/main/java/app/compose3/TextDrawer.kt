@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose3

import app.ui.compose.ProductVariantAttributeHolder
import app.textfield.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class TextDrawer(
    @JvmField val text: String,
    @JvmField val modifier: androidx.compose.ui.Modifier?,
    @JvmField val density: TextFieldState,
    @JvmField val timeout: Long,
    @JvmField val fontSize: Float,
    @JvmField val lineHeight: Float,
    @JvmField val letterSpacing: Float,
    @JvmField val color: Int,
    @JvmField val bold: Boolean,
    @JvmField val italic: Boolean,
    @JvmField val label: String,
    @JvmField val style: ProductVariantAttributeHolder,
    @JvmField val onLayout: kotlin.jvm.functions.Function1,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
) : kotlin.jvm.functions.Function2 {
    /**
     * Recomposition entry point: forwards the captured arguments plus the composer to the drawing
     * function and returns Unit.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        // The low bit is forced on in the first flags value before it is passed on; the second
        // value is forwarded as given.
        val immutable = updateChangedFlags(startIndex or 1)
        val immutable2 = updateChangedFlags(endIndex)
        kotlin.jvm.internal.l_2.r(
            text,
            modifier,
            density,
            timeout,
            fontSize,
            lineHeight,
            letterSpacing,
            color,
            bold,
            italic,
            label,
            style,
            onLayout,
            composer,
            immutable,
            immutable2
        )
        return Unit
    }
}
