package resources

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Colour resources read through an explicit composer, from the context the composition
 * provides, so they follow the current theme and night mode.
 */
object ResourceColors {

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun color(composer: Composer, id: Int): Color {
        val context = composer.consume(LocalContext)
        return Color(ContextCompat.getColor(context, id))
    }
}
