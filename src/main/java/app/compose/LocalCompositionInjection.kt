package app.compose

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The screen's composition-injection contract (for the AlteZa detail screen its
 * AlteZaDetailCompositionInjectionContract, whose component hands out the view model and access control),
 * provided by the activity around its content and read by the screen's composables. Null outside a provider.
 */
val LocalCompositionInjection = staticCompositionLocalOf<Any?> { null }
