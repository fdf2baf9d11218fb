/*
 * Forwards save events to handleSaveEvent, cancelling unfinished handling whenever a newer event
 * arrives.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun AddEditProductActivity.observeSaveEvents() {
    viewModel.saveEvents.collectLatest { event ->
        handleSaveEvent(event)
    }
}
