package app.ui.compose6

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Compose ui's resources() in the explicit-composer form that Resources2's compiled string readers call: it reads the
 * configuration local first (so a configuration change recomposes the reader) and hands back the context's resources.
 */
object ResourceLookup {

    @JvmStatic
    fun resources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }
}
