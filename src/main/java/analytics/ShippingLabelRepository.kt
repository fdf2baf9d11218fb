/*
 * Exposes the order API's shipping label download and package acknowledgement as Observables, with
 * the download failing on an unsuccessful HTTP response.
 */
package analytics

import io.reactivex.Observable
import api.OrderExternalApi
import com.midarix.blibli.mta.lib.model.request.notification.NotificationAcknowledgeRequest
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalDownloadShippingLabelRequest
import retrofit2.HttpException

class ShippingLabelRepository constructor(
    private val api: OrderExternalApi
) {
    
    fun getShippingLabel(packageId: String): Observable<*> {
        val request = OrderExternalDownloadShippingLabelRequest(packageId)
        return api.downloadShippingLabel(request)
            .map { response ->
                if (response.isSuccessful) {
                    response.body()
                } else {
                    // Throwing inside map makes subscribers receive the HttpException through
                    // onError, not a response body.
                    throw HttpException(response)
                }
            }
    }
    
    fun acknowledgeNotification(notificationAcknowledgeRequest: NotificationAcknowledgeRequest): Observable<*> {
        // Unlike the download, the acknowledgement's response is passed through unchecked.
        return api.acknowledgePackage(notificationAcknowledgeRequest)
    }
}
