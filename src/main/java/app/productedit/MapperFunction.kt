package app.productedit

import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import retrofit2.Response

/**
 * The response steps of the add/edit product load (ProductEditStep, ProfileStep), picked by kind:
 * 1 and 8 let a successful response through and fail the stream on an error response, 2 takes the
 * list out of a list response (an empty list when the body or its content is missing), 9 takes the
 * value out of a single response.
 */
class MapperFunction(@JvmField val `$kind`: Int) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? {
    return when(`$kind`) {
      1, 8 -> {
        p1 as Response<*>
        ApiResponses.checkSuccess(p1)
        p1
      }
      2 -> ((p1 as Response<*>).body() as GdnRestListResponse<*>?)?.content ?: emptyList<Any?>()
      else -> ApiResponses.unwrapValue(p1 as Response<*>, true)
    }
  }
}
