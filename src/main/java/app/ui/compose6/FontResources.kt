package app.ui.compose6

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * Static helpers that several unrelated Java callers name under this one class (the uses don't conflict; the members are independent
 * of each other): so far the font of a font resource that theme.TypeScale builds its font family from.
 */
object FontResources {

    /**
     * The font in resource [resId] with [weight] (normal style), as Compose's Font(resId, weight), whose JVM name
     * Java can't spell.
     */
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
