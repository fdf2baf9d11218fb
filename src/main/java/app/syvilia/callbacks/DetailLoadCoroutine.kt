/*
 * Suspend block that collects the detail view model's flagFlow into a LoadingMode collector built
 * for the activity with kind 19.
 */
package app.syvilia.callbacks

import app.callbacks.LoadingMode
import com.midarix.blibli.mta.syvilia.view.SyviLiaDetailActivity
import kotlinx.coroutines.CoroutineScope

class DetailLoadCoroutine(val activity: SyviLiaDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.flagFlow.collect(LoadingMode(activity, 19))
    }
}
