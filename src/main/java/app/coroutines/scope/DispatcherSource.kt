package app.coroutines.scope

import kotlinx.coroutines.CoroutineDispatcher

/**
 * What hands a screen controller the dispatcher its background work runs on (ProductPreviewController
 * takes it under the name CoroutineLauncher, which compiled-form code uses for kotlinx's launch).
 */
interface DispatcherSource {
    fun dispatcher(): CoroutineDispatcher
}
