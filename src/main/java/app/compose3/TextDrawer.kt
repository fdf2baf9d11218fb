/*
 * Forwards its thirteen plain fields, the composer cast from p0 and two values derived from
 * startIndex and endIndex to one kotlin.jvm.internal.l_2.r call, then returns xt.A_2.a; p1 is not
 * read.
 */
package app.compose3

import app.ui.compose.ProductVariantAttributeHolder
import app.textfield.TextFieldState

class TextDrawer(
    @JvmField val text: String,
    @JvmField val modifier: K0.o?,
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
    @JvmField val onLayout: Kt.l_2,
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
) : Kt.p_2 {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as x0.l_2
        // startIndex or 1 forces the lowest bit on before X, so 6 becomes 7 while 7 stays 7;
        // endIndex goes to X unchanged.
        val immutable = x0.d_2.X(startIndex or 1)
        val immutable2 = x0.d_2.X(endIndex)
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
        return xt.A_2.a
    }
}
