/*
 * Builds the app's fonts and Material typography once, when the object is first accessed. The init
 * block creates two font families, each mapping normal and bold weights to a single font resource,
 * and then fills seven Typography slots from them. The extension functions return extra 12 sp and
 * 18 sp styles that read the same families; Kotlin object initialization runs init before any
 * member is used, so those families are always set. Every style takes its color from
 * ColorDefaults.defaultTextColor, imported under the alias LambdaFactory.
 */
package app.style

import androidx.compose.material.Typography
import app.style.ColorDefaults as LambdaFactory
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {
    val boldFontFamily: FontFamily
    val regularFontFamily: FontFamily
    val typography: Typography
    /**
     * Returns a new TextStyle on each call: 12 sp text on a 16 sp line, Normal weight, bold
     * family. The receiver is never read, so any Typography instance gives the same result.
     */
    fun Typography.getBoldStyle(): TextStyle {
        return TextStyle(
            color = LambdaFactory.defaultTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = boldFontFamily,
            lineHeight = 16.sp
        )
    }
    /**
     * Same size and line height as getBoldStyle, but using the regular family.
     */
    fun Typography.getRegularStyle(): TextStyle {
        return TextStyle(
            color = LambdaFactory.defaultTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = regularFontFamily,
            lineHeight = 16.sp
        )
    }
    /**
     * Yields values equal to getBoldStyle: 12 sp on 16 sp, Normal weight, bold family.
     */
    fun Typography.getCaptionStyle(): TextStyle {
        return TextStyle(
            color = LambdaFactory.defaultTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = boldFontFamily,
            lineHeight = 16.sp
        )
    }
    /**
     * This is the larger variant, 18 sp text on a 24 sp line (4:3) with the regular family.
     */
    fun Typography.getLabelStyle(): TextStyle {
        return TextStyle(
            color = LambdaFactory.defaultTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = regularFontFamily,
            lineHeight = 24.sp
        )
    }
    /**
     * The vals are assigned here rather than at declaration. Both families must be set before
     * typography is built, because its styles read them.
     */
    init {
        val regularFontWeight = FontWeight.Normal
        val fontWeightVal = FontWeight.Bold
        // Normal and Bold both point at the same resource id, so asking for either weight from
        // this family loads the same font file. The regular family below follows the same pattern.
        boldFontFamily = FontFamily(
            listOf(
                Font(2131296257, regularFontWeight),
                Font(2131296257, fontWeightVal)
            )
        )
        regularFontFamily = FontFamily(
            listOf(
                Font(2131296256, regularFontWeight),
                Font(2131296256, fontWeightVal)
            )
        )
        // These local copies of the just-assigned families hold the same references and are used
        // for the styles below.
        val regularFontFamily2 = regularFontFamily
        val boldFontFamily2 = boldFontFamily
        // Headings and subtitles use the regular family, while body1 and body2 use the bold family
        // at Normal weight. Slots not named here keep Typography's defaults. Line height scales
        // with size; for example, h1 at 40 sp sits on 48 sp, which is 1.2 times.
        typography = Typography(
            h1 = TextStyle(
                color = LambdaFactory.defaultTextColor,
                fontSize = 40.sp,
                fontWeight = regularFontWeight,
                fontFamily = regularFontFamily2,
                lineHeight = 48.sp
            ),
            h2 = TextStyle(
                color = LambdaFactory.defaultTextColor,
                fontSize = 32.sp,
                fontWeight = regularFontWeight,
                fontFamily = regularFontFamily2,
                lineHeight = 38.sp
            ),
            h3 = TextStyle(
                color = LambdaFactory.defaultTextColor,
                fontSize = 24.sp,
                fontWeight = regularFontWeight,
                fontFamily = regularFontFamily2,
                lineHeight = 28.sp
            ),
            subtitle1 = TextStyle(
                color = LambdaFactory.defaultTextColor,
                fontSize = 16.sp,
                fontWeight = regularFontWeight,
                fontFamily = regularFontFamily2,
                lineHeight = 20.sp
            ),
            subtitle2 = TextStyle(
                color = LambdaFactory.defaultTextColor,
                fontSize = 14.sp,
                fontWeight = regularFontWeight,
                fontFamily = regularFontFamily2,
                lineHeight = 18.sp
            ),
            body1 = TextStyle(
                color = LambdaFactory.defaultTextColor,
                fontSize = 16.sp,
                fontWeight = regularFontWeight,
                fontFamily = boldFontFamily2,
                lineHeight = 20.sp
            ),
            body2 = TextStyle(
                color = LambdaFactory.defaultTextColor,
                fontSize = 14.sp,
                fontWeight = regularFontWeight,
                fontFamily = boldFontFamily2,
                lineHeight = 18.sp
            )
        )
    }
}
