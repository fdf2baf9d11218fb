/*
 * Revision variant of the edit-product use case. It runs the parent's edit submission, then chains
 * the vendor-note update and the need-revision submission, and finishes by parsing and validating
 * the final response. Every step goes through a ResultMapper id, so each id must match the lambda
 * type it is given.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import app.product.edit2.ProductEditRepository
import app.product.edit2.ProductRevisionStore
import app.remoteconfig2.RemoteConfigHandler
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.ArrayList
import java.util.LinkedHashMap

class SubmitRevisionUseCase(
  productRepository: ProductEditRepository,
  val productRevisionRepository: ProductRevisionStore,
  val remoteConfigHandler: RemoteConfigHandler, ) : SubmitEditProductUseCase(remoteConfigHandler, productRepository) {
  val repository: ProductEditRepository = productRepository

  companion object {
    // Keeps only the flagged fields; keys without a '-' are translated through fieldNames and dropped when unknown.
    @JvmStatic
    fun mergeErrorFields(errorFields: Map<String, Boolean>, fieldNames: Map<String, String>): ArrayList<String> {
      val flaggedFields = LinkedHashMap<String, Boolean>()
      for (entry in errorFields.entries) {
        if (entry.value) {
          flaggedFields[entry.key] = entry.value
        }
      }
      val result = ArrayList<String>()
      for (key in flaggedFields.keys) {
        val field = if (!key.contains("-", ignoreCase = false)) fieldNames[key] else key
        if (field != null) {
          result.add(field)
        }
      }
      return result
    }
  }

  override fun getFlowName(): String
    = "com.midarix.blibli.mta.product.usecase.impl.SubmitProductRevisionUseCaseImpl"

  override fun isAddFlow(): Boolean = false

  override fun submitEditProduct(addEditProductUiModel: AddEditProductUiModel, productLevel3Response: ProductLevel3Response, addedPickupPoints: ArrayList<ProductItemPickupPoint>, deletedPickupPoints: ArrayList<ProductItemPickupPoint>, shouldSkipStockCheck: Boolean): Observable<Any> {
    // Each following step runs only after the previous one emits. An error at any stage ends the
    // chain without making the later calls.
    var observable: Observable<*> = super.submitEditProduct(addEditProductUiModel, productLevel3Response, addedPickupPoints, deletedPickupPoints, shouldSkipStockCheck)
    observable = observable.flatMap(ResultMapper<Any?, ObservableSource<Any>>(RevisionNoteLambda(this, addEditProductUiModel, 0), 6))
    observable = observable.map(ResultMapper<Any?, Any?>(ProductResponseLambda(16), 7))
    observable = observable.flatMap(ResultMapper<Any?, ObservableSource<Any>>(RevisionNoteLambda(this, addEditProductUiModel, 1), 8))
    // Parsing must come before validation: ProductEditResultLambda id 1 turns the Retrofit
    // Response into a ProductEditResponse, which id 0 then checks.
    observable = observable.map(ResultMapper<Any?, Any?>(ProductEditResultLambda(this, 1), 9))
    observable = observable.map(ResultMapper<Any?, Any?>(ProductEditResultLambda(this, 0), 4))
    return observable.map(ResultMapper<Any?, Any?>(ProductResponseLambda(15), 5))
  }

}
