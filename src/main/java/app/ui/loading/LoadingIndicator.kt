@file:JvmName("LoadingIndicatorForms")

package app.ui.loading

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The loading spinner in the form compiled-form Kotlin calls it (DashboardSectionKt: three numbers,
 * the modifier, the composer and a flag): it hands on, through LoadingForms (Java can call the
 * composable's JVM form), to [loadingIndicator], which draws it in [modifier]. The numbers and the
 * flag choose nothing the tree states; the spinner is drawn in the default style.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadingIndicator(size: Int, variant: Int, changed: Int, modifier: Modifier?, composer: Composer, inverse: Boolean) {
    LoadingForms.indicator(modifier ?: Modifier, composer, 0)
}

/** A circular progress indicator in [modifier], under the plain JVM name `indicator`. */
@Composable
@JvmName("indicator")
fun loadingIndicator(modifier: Modifier) {
    CircularProgressIndicator(modifier = modifier)
}
