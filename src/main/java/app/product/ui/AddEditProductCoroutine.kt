/*
 * Streams the view model's submit channel into a ProductEventCollector for the activity, and
 * collectLatest cancels handling of an event once a newer one arrives.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun CoroutineScope.addEditProductCoroutine(activity: AddEditProductActivity) {

    activity.viewModelInstance.submitChannel.receiveAsFlow().collectLatest(ProductEventCollector(activity, null))

}
