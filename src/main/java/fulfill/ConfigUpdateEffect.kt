package fulfill

import app.coroutines2.PackageActionSheet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The fulfil screen's effect keyed on its view state (OrderFulfillScreen): the screen state, rebuilt for each new view
 * state, shows what that state asks for (its loading, error banner or session dialog). The continuation argument of the
 * compiled form is not used.
 */
class ConfigUpdateEffect(private val state: PackageActionSheet, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.applyViewState()
    }
}
