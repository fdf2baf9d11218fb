/*
 * Suspend block that, when run in a coroutine scope, scrolls the held list scroll state to the
 * stored id.
 */
package app.ui.compose4

import kotlinx.coroutines.CoroutineScope
import app.dls.ListScrollState

class ResumeCoroutine(
    val repository: ListScrollState,
    val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        repository.scrollTo(id)
    }
}
