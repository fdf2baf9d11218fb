package app.style

import androidx.compose.ui.graphics.Color

/**
 * The app's default text palette (app/style/DefaultTextStyles.java, the compiled form built on
 * library internals, stays out; this is the class its users read): the main text colour as the
 * Java and compiled-form callers hold colours (a packed Long) and the accent. [defaultStyle],
 * [DEFAULT] and [scheme] are the same palette under the names the screens use.
 */
object DefaultTextStyles {

    class Palette(private val primary: Long, val accent: Color) {

        /** The main text colour (packed). */
        fun getColor(): Long = primary

        fun primaryColor(): Long = primary
    }

    @JvmField
    val defaultStyle: Palette = Palette(ColorDefaults.primary, ColorDefaults.accent)

    @JvmField
    val DEFAULT: Palette = defaultStyle

    @JvmField
    val scheme: Palette = defaultStyle

    /** The selected tab's indicator colour: the accent (packed). */
    @JvmStatic
    fun indicatorColor(): Long = ColorDefaults.accent.value.toLong()
}
