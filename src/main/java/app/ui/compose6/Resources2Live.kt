package app.ui.compose6

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

/**
 * The string readers of Resources2 that the built code calls (LookupUtils, the compiled-form composables), in the
 * explicit-composer form they use. Resources2.kt, whose other members nothing calls, stays out of the build.
 */
abstract class Resources2 {
    companion object {
        /** The string resource [id], read through the context local of the composer that compiled callers hand in. */
        @JvmStatic
        fun stringResource(composer: Composer, id: Int): String =
            (composer.consume(LocalContext) as Context).resources.getString(id)

        /** The same read under the name LookupUtils.resolveStringResource calls. */
        @JvmStatic
        fun resolve(composer: Composer, id: Int): String = stringResource(composer, id)
    }
}
