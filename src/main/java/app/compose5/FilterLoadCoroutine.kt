package app.compose5

import kotlinx.coroutines.CoroutineScope
import r0.l1

class FilterLoadCoroutine(
    val scope: l1,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is unused; the call only delegates to scope.e().
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.e()
    }
}
