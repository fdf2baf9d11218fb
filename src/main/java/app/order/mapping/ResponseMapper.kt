package app.order.mapping

import app.util4.ApiResponses
import retrofit2.Response

/**
 * The order API's response steps, chosen by [kind] (WrappedValueAdapter.markReadyToShip maps the fulfil-order
 * response through 5, then 6; the check package's fulfil-order call, CylaRiaActionLambda kind 4, through 7, then 8): 5
 * and 7 fail on an error response and pass it on, as the other response mappers' check steps do; 6 and 8 read its
 * value (the Boolean that OrderFulfillCallbacks kind 2 and DropshipCheckCallback send on).
 */
class ResponseMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        5, 7 -> {
            val response = value as Response<*>
            ApiResponses.throwIfError(response)
            response
        }
        6, 8 -> ApiResponses.getBody(value as Response<*>, true)
        else -> throw IllegalArgumentException("ResponseMapper kind $kind")
    }
}
