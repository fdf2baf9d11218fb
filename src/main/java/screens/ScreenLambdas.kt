package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Composable lambdas that the compiled-form screens share. */
object ScreenLambdas {

    /** The fulfil screen's top-bar actions: none (the ready-to-ship screen's top bar has `actions = {}` too). */
    @JvmField
    val trailingContent: @Composable RowScope.() -> Unit = {}
}
