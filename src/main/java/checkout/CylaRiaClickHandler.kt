/*
 * Records the current time as the seller's click time by formatting now, wrapping it in a request
 * and sending it through the presenter repository's secondary cast to SellerFeedbackApi.
 */
package checkout

import com.midarix.blibli.mta.lib.model.request.cylaria.CylaRiaClickRequest
import java.time.LocalDateTime
import api.SellerFeedbackApi
import app.dateformat.DateTimeFormats

internal class CylaRiaClickHandler(private val billingPresenter: BillingPresenter) {
    internal suspend fun handle() {
        val dependentCirculate = billingPresenter.cylaRiaRepository
        // A formatting failure is swallowed, and the request is still sent with an empty string.
        val dt = try {
            LocalDateTime.now().format(DateTimeFormats.dateTimeFormatter())
        } catch (e: Exception) {
            ""
        }
        val request = CylaRiaClickRequest(dt)
        (dependentCirculate.secondary as SellerFeedbackApi)
            .updateCylaRiaClickTime(request)
        // This line is reached only when the update call returns without throwing.
        billingPresenter.logger.logInfo("Success to update seller click Seller Care")
    }
}
