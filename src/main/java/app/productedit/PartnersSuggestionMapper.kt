/*
 * Two steps around a partners list response that share the repository's metaData field. Kind 0
 * saves the response's metadata and emits its content. The other kind maps each item through
 * ResultMapper kind 16 with the business partner code, then rewraps the list with the saved
 * metadata as a successful Retrofit response. Kind 0 must run first, or the rebuilt response
 * carries older metadata.
 */
package app.productedit

import app.category.CategoryRepository
import analytics.SessionPreferences
import app.core.orDefault
import app.mapping.ResultMapper
import app.text.nullToEmpty
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import io.reactivex.Observable
import java.util.stream.Collectors
import retrofit2.Response

class PartnersSuggestionMapper(
  @JvmField val `$holder`: CategoryRepository,
  @JvmField val `$kind`: Int
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? {
    when(`$kind`) {
      0 -> {
        p1 as PartnersRestListResponse<*>
        // A null metadata is replaced by an empty MetaData, so this step never stores null.
        `$holder`.metaData = orDefault(p1.getMetaData()) { MetaData() }
        return p1.content
      }
      else -> {
        p1 as List<Any?>
        val storeId = nullToEmpty((`$holder`.sessionPreferences as SessionPreferences).businessPartnerCode)
        // The mapping may run on several threads, but collect(toList()) keeps the source order.
        val list = p1.parallelStream().map(StreamFunctionAdapter(0, ResultMapper(16, `$holder`, storeId))).collect(Collectors.toList())
        val responseObservable = PartnersRestListResponse(list, `$holder`.metaData as MetaData?)
        responseObservable.setSuccess(true)
        return Observable.just(Response.success(responseObservable))
      }
    }
  }
}
