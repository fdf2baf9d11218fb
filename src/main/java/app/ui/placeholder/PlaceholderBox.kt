@file:JvmName("PlaceholderBoxForms")

package app.ui.placeholder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A placeholder block in the form compiled-form Kotlin calls it (DashboardSectionKt: the modifier,
 * an optional content the callers leave out (defaulted), the composer, the changed flags and the
 * default mask): an empty box that shows only what [modifier] draws (the shimmer background and
 * shape), through PlaceholderForms (foundation's Box(modifier) in its JVM form).
 */
@Suppress("UNUSED_PARAMETER")
fun PlaceholderBox(modifier: Modifier, content: Any?, composer: Composer, changed: Int, defaults: Int) {
    PlaceholderForms.box(modifier, composer, changed and 14)
}
