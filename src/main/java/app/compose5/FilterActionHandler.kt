/*
 * Serves as a one-argument callback that launches a coroutine on scope with the shared state and
 * selectedFilter: kind 0 runs LogisticSelectJob, and any other kind runs TextSelectJob.
 */
package app.compose5

import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.order.model.dto.OrderExternalLogisticFilterUiModel
import kotlinx.coroutines.launch

 class FilterActionHandler(private val scope: bu.c_2, private val state: r0.l1, private val selectedFilter: MutableState<Any?>, private val kind: Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            // The cast runs before launch, so a value of the wrong type throws here and no job
            // starts.
            0 -> scope.launch(block = LogisticSelectJob(value = value as OrderExternalLogisticFilterUiModel, state = state, selectedFilter = selectedFilter) )
            else -> scope.launch(block = TextSelectJob(value = value as String,  state = state, selectedFilter = selectedFilter) )
        }
    }
}
