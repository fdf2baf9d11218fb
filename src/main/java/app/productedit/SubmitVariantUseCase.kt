/*
 * Submits a product variant's price and stock edit. It records whether the request needs
 * correction and stores the request's product code, uploads the unique images, then runs the
 * submit step and maps its result.
 */
package app.productedit

import app.async.ProductEditSubmitStep as ErrorCodeMapping
import app.product.creation2.ProductImageUploader
import app.product.edit2.ProductEditRepository
import app.remoteconfig2.RemoteConfigHandler
import app.util4.AppUtils2 as BooleanUtils
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditPriceStockInfoRequestV2
import io.reactivex.Observable

class SubmitVariantUseCase(
  remoteConfigHandler: RemoteConfigHandler,
  productRepository: ProductEditRepository
) : ProductImageUploader(remoteConfigHandler, productRepository) {
  var correctionNeeded: Boolean = false
  val repository: ProductEditRepository = productRepository

  override fun getFlowName(): String
    = "com.midarix.blibli.mta.product.usecase.impl.SubmitProductVariantUseCaseImpl"

  /**
   * A request that needs correction uploads its images with the add-flow (active) flag off.
   */
  override fun isAddFlow(): Boolean  = !correctionNeeded

  public fun submitVariant(request: ProductEditPriceStockInfoRequestV2): Observable<*> {
    // Set before uploading so that isAddFlow reflects this request; the value stays on the
    // instance until the next call.
    correctionNeeded =  BooleanUtils.toBooleanOrFalse(request.needCorrection)
    productCode =
        request.safeProductCode
    this.ensureUploadExecutor()
    // Because of flatMap, the submit step runs once for each item the upload emits.
    return uploadImages(request.uniqueProductImages)
        .flatMap(ErrorCodeMapping(27, this, request))
        .map(ResultMapper<Any?, Any?>(ProductResponseLambda(17), 10))
  }
}
