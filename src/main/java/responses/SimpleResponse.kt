package responses

import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.response.PyeongyangCommonResponse
import retrofit2.Response

/**
 * The pyeongyang check of a simple (status-only) reply, as app.product.catalog.ResponseMapper's kinds 0, 2 and 4 do it:
 * a failed reply or one with a system error throws ApiErrorException; otherwise the response is passed on unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun Response<out Any?>.handleSimpleResponse(): Response<out Any?> {
    ApiResponses.checkCommonResult(this as Response<PyeongyangCommonResponse>)
    return this
}
