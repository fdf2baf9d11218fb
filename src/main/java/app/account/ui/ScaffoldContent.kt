/*
 * Provides a scaffold body lambda that ignores its scope, item and changed arguments and only
 * calls Analytics.render with the given composer and zero.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import app.compose.Analytics
import app.design.scaffold.ScaffoldScope
import kotlin.jvm.functions.Function4

/**
 * Scaffold body lambda that renders a single composable.
 */
object ScaffoldContent : Function4<ScaffoldScope, Any, Composer, Int, Unit> {

    override fun invoke(scope: ScaffoldScope, item: Any, composer: Composer, changed: Int) {
        Analytics.render(composer, 0)
    }
}
