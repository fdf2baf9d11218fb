package app.order.mapping

import app.util4.ApiResponses
import retrofit2.Response

/**
 * The order API's response steps, chosen by [kind] (WrappedValueAdapter.markReadyToShip maps the fulfil-order
 * response through 5, then 6): 5 fails on an error response and passes it on, as the other response mappers'
 * check steps do; 6 reads its value (the Boolean that OrderFulfillCallbacks kind 2 sends on).
 */
class ResponseMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        5 -> {
            val response = value as Response<*>
            ApiResponses.throwIfError(response)
            response
        }
        6 -> ApiResponses.getBody(value as Response<*>, true)
        else -> throw IllegalArgumentException("ResponseMapper kind $kind")
    }
}
