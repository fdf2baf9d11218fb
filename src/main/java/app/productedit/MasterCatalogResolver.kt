/*
 * Resolves the master catalog id inside an Rx chain. Kind 0 passes a non-blank id straight
 * through. Otherwise it fetches the master catalog from the category API, and a kind 1 instance in
 * doOnNext stores the first catalog's id in the catalog preferences before the response is mapped
 * onward. Any kind other than 0 is the response step.
 */
package app.productedit

import app.product.edit2.ProductEditRepository
import app.util.wrapper.TaggedWrapper
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.category.CatalogDetailResponse
import io.reactivex.Observable
import retrofit2.Response

class MasterCatalogResolver(
  @JvmField val `$context`: TaggedWrapper,
  @JvmField val `$kind`: Int
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?): Any? {
    when(`$kind`) {
      0 -> {
        p1 as String
        // A string that is empty or holds only whitespace counts as blank and triggers the network
        // call. For example, "C-1" is emitted without a call.
        return if(!p1.isBlank()) Observable.just(p1) else (`$context`.productEditRepository as ProductEditRepository).categoryApi.getMasterCatalog()
          .doOnNext(FunctionAdapter(8, MasterCatalogResolver(`$context`, 1)))
          .map(FunctionAdapter(9, MapperFunction(3)))
      }
      else -> {
        p1 as Response<GdnRestListResponse<CatalogDetailResponse>>
        // A null body, null content or empty list falls back to "", which the blank check then
        // rejects.
        val cId = p1.body()?.content?.firstOrNull()?.id ?: ""
        // The id is stored only when the HTTP call succeeded and the id is non-blank.
        if(p1.isSuccessful && !cId.isBlank()) {
          val repository = `$context`.productEditRepository as ProductEditRepository
          repository.catalogPreferences.masterCatalogId = cId
        } else {
          // The error observable is created but not emitted.
          Observable.error<Any>(Throwable("Failed to get master catalog id"))
        }
        // The Unit result is ignored when this runs through FunctionAdapter.accept in doOnNext.
        return Unit
      }
    }
  }
}
