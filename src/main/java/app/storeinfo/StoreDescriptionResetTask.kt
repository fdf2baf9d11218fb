package app.storeinfo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that StoreInfoSaveCallback (mode 0) launches in the view model's scope after a
 * description save: sends the empty description (storeDescriptionResetSuspend). The last argument
 * is the compiled form's completion, always null.
 */
class StoreDescriptionResetSuspend(
    private val owner: StoreInfoProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = storeDescriptionResetSuspend(owner)
}
