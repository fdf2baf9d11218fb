package core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.style2.JsonMember

/**
 * Turns the design-system style's values into Compose values: a size (a number of dp) into Dp and
 * a colour string ("#rrggbb", "#aarrggbb") into a Color or its packed form. Screens written in
 * compiled form take the packed form (Color.value as a Long), the others Color.
 */
object DlsValues {

    /** A number of dp. */
    @JvmStatic
    fun toDp(value: Number?): Dp = (value?.toFloat() ?: 0f).dp

    /** Same as toDp. */
    @JvmStatic
    fun toDpValue(value: Number?): Dp = toDp(value)

    /** A colour string; an absent or unreadable one is Color.Unspecified (the caller's default). */
    @JvmStatic
    fun toColor(value: String?): Color = parse(value) ?: Color.Unspecified

    /** A style colour entry, at its opacity (0-100). */
    @JvmStatic
    fun toColor(value: JsonMember?): Color =
        value?.let { member -> parse(member.value)?.let { it.copy(alpha = it.alpha * member.opacity / 100f) } }
            ?: Color.Unspecified

    /** toColor in packed form. */
    @JvmStatic
    fun toColorLong(value: String?): Long = toColor(value).value.toLong()

    /** toColor in packed form. */
    @JvmStatic
    fun toColorLong(value: JsonMember?): Long = toColor(value).value.toLong()

    /** The value, or the default when it is null. */
    @JvmStatic
    fun <T> orDefault(value: T?, default: T): T = value ?: default

    private fun parse(value: String?): Color? {
        val hex = value?.trim()?.removePrefix("#") ?: return null
        val argb = when (hex.length) {
            6 -> hex.toLongOrNull(16)?.or(0xFF000000L)
            8 -> hex.toLongOrNull(16)
            else -> null
        } ?: return null
        return Color(argb.toInt())
    }
}
