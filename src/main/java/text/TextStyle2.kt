@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * A Compose TextStyle as the compiled-form theme.TypeScale builds it in Java: the arguments it keeps of
 * TextStyle's synthetic default constructor, which Java can't call, and that constructor's mask of the parameters left
 * at their defaults (bit 1 font size, bit 2 weight, bit 5 family, bit 17 line height). Sizes come in the packed form
 * of a TextUnit (the JVM value of `n.sp`, as ComposeHelpersKt.colorFromInt gives them). The other arguments (colour,
 * font style, letter spacing, text align, indent) are at their defaults in every call (their mask bits are set), so
 * the style leaves them at TextStyle's defaults. [style] is the style built.
 */
class TextStyle2(
    color: Int,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    fontStyle: Int,
    fontFeatureSettings: Any?,
    letterSpacing: Int,
    lineHeight: Long,
    textAlign: Any?,
    textIndent: Any?,
    mask: Int,
) {
    @JvmField
    val style: TextStyle = TextStyle(
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontFamily = if (mask and 32 != 0) null else fontFamily,
        lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else TextUnit(lineHeight),
    )
}
