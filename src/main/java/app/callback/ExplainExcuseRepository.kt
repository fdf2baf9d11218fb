/*
 * Wraps the excuse text in an ExplainExcuseDocumentRequest and returns the partner API's
 * Observable for it, unchanged.
 */
package app.callback

import com.midarix.blibli.mta.lib.model.request.store.ExplainExcuseDocumentRequest
import api.BusinessPartnerApi
import io.reactivex.Observable
class ExplainExcuseRepository(
    val api: BusinessPartnerApi
) {
    fun explainExcuse(excuse: String): Observable<*> {
        val requestExcuse = ExplainExcuseDocumentRequest(excuse)
        return api.explainDocument(requestExcuse)
    }
}
