/*
 * Updates the activity's badge with each order count, collecting only while the activity is at
 * least STARTED, and collectLatest cancels an unfinished update when a newer count arrives.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import kotlinx.coroutines.flow.collectLatest

class MainStateCollector(private val activity: MainActivity) {

    suspend fun collect() {
        activity.orderViewModel.value.orderCount
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .collectLatest { activity.updateBadgeCount(it) }
    }
}
