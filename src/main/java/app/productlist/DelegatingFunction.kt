/*
 * Adapts several unrelated callbacks to one single-argument function type. The integer kind given
 * at construction picks the behaviour and decides how both the stored receiver and the argument
 * are cast. So each kind fixes which receiver class the caller must supply. A mismatch fails with
 * a cast exception only when invoke runs, not at construction.
 */
package app.productlist

import androidx.lifecycle.viewModelScope
import app.cylaria.viewmodel.AddToFilterSetCoroutine
import app.cylaria.viewmodel.CylaRiaListViewModel
import app.util4.ApiResponses
import app.util4.AppUtils2
import app.util4.launchSafely
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse
import retrofit2.Response

class DelegatingFunction(
    private val receiver: Any?,
    private val functionType: Int
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (functionType) {
            0 -> {
                // A null or non-numeric argument throws here; any Number works, so an Int or a
                // Long both give the position.
                val position = (argument as Number).toInt()
                (receiver as ProductActiveFragment).showUpcomingPromoDialog(position, false)
                return Unit
            }
            // Kinds 1 and 3 (nothing constructs them): DelegatingFunctionUnbuiltKinds.
            2 -> {
                val filter2 = argument as String
                val viewModel = receiver as CylaRiaListViewModel
                // The filter work runs in the view model's scope rather than the caller's, and
                // invoke returns Unit without waiting for it.
                launchSafely(viewModel.viewModelScope) {
                    AddToFilterSetCoroutine(viewModel, filter2, false).run()
                }
                return Unit
            }
            else -> {
                // Every kind not matched above lands here, so the unwrapped body is cast to
                // VendorNoteResponse and any other body type throws.
                val response = argument as Response<*>
                return (receiver as ApiResponses).unwrapValue(response, true) as VendorNoteResponse
            }
        }
    }
}
