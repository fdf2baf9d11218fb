package app.async

import app.dls.DlsAttributeStore

/**
 * The colour-token model that DesignTokens hands out: roles (neutral, primary, brand, success...)
 * with their shades. Every colour is a "#RRGGBB" string, as in the style file's global colour map.
 */
class ColorToken(private val hex: String) {

    val subtle: String get() = subtle()

    fun hex(): String = hex

    /** The token's colour used as a background. */
    fun getBackgroundColor(): String = hex

    fun base(): String = hex

    fun main(): String = hex

    fun regular(): String = hex

    fun strong(): String = shade(hex, -0.2f)

    fun dark(): String = shade(hex, -0.35f)

    fun muted(): String = shade(hex, 0.6f)

    fun subtle(): String = shade(hex, 0.8f)

    fun light(): String = shade(hex, 0.9f)

    fun color(): String = hex

    fun background(): String = light()

    fun container(): String = subtle()

    fun border(): String = muted()

    fun accent(): String = strong()

    fun solid(): String = hex

    companion object {
        /** Mixes the colour towards white (amount > 0) or black (amount < 0). */
        fun shade(hex: String, amount: Float): String {
            val rgb = hex.removePrefix("#").toLong(16).toInt()
            val target = if (amount >= 0) 255 else 0
            val a = kotlin.math.abs(amount)
            fun mix(channel: Int) = (channel + (target - channel) * a).toInt().coerceIn(0, 255)
            val r = mix(rgb shr 16 and 0xFF)
            val g = mix(rgb shr 8 and 0xFF)
            val b = mix(rgb and 0xFF)
            return String.format("#%02X%02X%02X", r, g, b)
        }
    }
}

/** One colour role and the tokens drawn from it. */
class ColorRole(private val hex: String) {

    fun main(): ColorToken = ColorToken(hex)

    fun light(): ColorToken = ColorToken(ColorToken.shade(hex, 0.9f))

    fun variant(): ColorToken = ColorToken(ColorToken.shade(hex, 0.3f))

    fun background(): ColorToken = ColorToken(ColorToken.shade(hex, 0.85f))

    fun outline(): ColorToken = ColorToken(ColorToken.shade(hex, 0.5f))

    fun surface(): ColorToken = ColorToken(ColorToken.shade(hex, 0.95f))

    fun container(): ColorToken = ColorToken(ColorToken.shade(hex, 0.9f))

    fun onSurface(): ColorToken = ColorToken(ColorToken.shade(hex, -0.6f))

    fun onSurfaceVariant(): ColorToken = ColorToken(ColorToken.shade(hex, -0.3f))
}

/** The roles of the palette. */
class ColorRoles {

    val border: BorderColors = BorderColors()

    fun palette(): ColorRoles = this

    fun neutral(): ColorRole = ColorRole(NEUTRAL)

    fun primary(): ColorRole = ColorRole(PRIMARY)

    fun secondary(): ColorRole = ColorRole(SECONDARY)

    fun tertiary(): ColorRole = ColorRole(TERTIARY)

    fun brand(): ColorRole = ColorRole(PRIMARY)

    fun accent(): ColorRole = ColorRole(SECONDARY)

    fun highlight(): ColorRole = ColorRole(TERTIARY)

    fun content(): ColorRole = ColorRole(CONTENT)

    companion object {
        const val NEUTRAL = "#6B7280"
        const val PRIMARY = "#0072FF"
        const val SECONDARY = "#F57C00"
        const val TERTIARY = "#8E24AA"
        const val CONTENT = "#212121"
        const val SUCCESS = "#2E7D32"
        const val WARNING = "#F9A825"
        const val DANGER = "#D32F2F"
        const val WHITE = "#FFFFFF"
    }
}

/** Border colours by role. */
class BorderColors {
    val neutral: ColorToken = ColorToken(ColorRoles.NEUTRAL)
}

/** The colour side of the style attributes, as DesignTokens.dlsAttribute. */
class DlsColorAttribute {

    val colors: ColorRoles = ColorRoles()

    fun colors(): ColorRoles = colors
}

/** The global colour scale of the loaded style file ("orange70" -> "#..."). */
class ColorScale {
    fun tokens(): Map<String, String> = DlsAttributeStore.dlsAttribute.globalToken.color
}

/** Background colours of an input field by state. */
class FieldColors(private val role: ColorRole) {
    fun enabledBackground(): String = ColorRoles.WHITE

    fun disabledBackground(): String = role.surface().hex()

    fun prominentBackground(): String = role.container().hex()
}

/** Fill and indicator colours of a container. */
class ContainerColors(val fill: String, val indicator: String)

/** The core error and background colours. */
class CoreColors(val coreError: String, val coreBackground: String)

/** A chip badge's fill and the colour of the content drawn on an accent badge. */
class ChipColors(private val background: String, private val content: String) {
    fun background(): String = background

    fun content(): String = content
}
