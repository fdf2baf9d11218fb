/*
 * Uploads a product form's still-local images in parallel and reduces the results to one success
 * response. ensureUploadExecutor creates the shared thread pool. uploadImages builds one upload
 * per local image on that pool, maps each result to a boolean on the main thread, and zips them
 * together. Subclasses supply getFlowName, which names the logger, and may override isAddFlow,
 * which is passed into each upload model.
 */
package app.product.creation2

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.remoteconfig2.RemoteConfigHandler as RemoteConfigManager
import app.logging3.Logger2
import app.product.edit2.ProductEditRepository as ProductRepository
import app.productedit.SubmitAddEditProductUseCase
import app.sdk.SdkRegistry
import okhttp3.MultipartBody
import app.ui.modifier.ClickableModifier
import com.midarix.blibli.mta.lib.model.request.productcreation.ProductCreationImageModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.product.model.UploadProductImageModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class ProductImageUploader(
  private val attributeCodes: RemoteConfigManager,
  private val productRepository: ProductRepository
) {

  protected val logger: Logger2 by lazy { Logger2(getFlowName()) }

  abstract fun getFlowName(): String

  /**
   * False only when this instance is a SubmitAddEditProductUseCase.
   */
  protected open fun isAddFlow(): Boolean = this !is SubmitAddEditProductUseCase

  var addEditUiModel: AddEditProductUiModel = AddEditProductUiModel()

  var productCode: String = ""

  private lateinit var uploadImageExecutorService: ExecutorService

  /**
   * Creates the pool once, sized by the remote preference; later calls reuse it. It must run
   * before uploadImages receives any local image, because the lateinit executor is read when each
   * upload is assembled.
   */
  protected fun ensureUploadExecutor() {
    if (!::uploadImageExecutorService.isInitialized) {
      uploadImageExecutorService = Executors.newFixedThreadPool(attributeCodes.preferences.uploadImageMaxThread)
    }
  }

  /**
   * Emits a response whose isSuccess is true only when every local upload reports success. An
   * empty list, or a list with no local images, succeeds at once without any request.
   */
  fun uploadImages(images: List<ProductCreationImageModel>): Observable<*> {
    when {
      images.isEmpty() -> {
        return Observable.just(GdnRestCommonResponse().also { it.isSuccess = true })
      }
      else -> {
        // only images that are still local files need to be uploaded
        val localImages = images.filter { ClickableModifier.isLocalUri(it.imageUri) }

        // If every image is already remote, there is nothing to upload and that counts as success.
        if (localImages.isEmpty()) {
          return Observable.just(GdnRestCommonResponse().also { it.isSuccess = true })
        }
        return localImages
            .map { model ->
              val file = File(SdkRegistry.getFilePath(model.imageUri!!))
              logger.t("Upload file ${file.name} with size of ${file.length()} bytes when add flow")
              val uploadModel = UploadProductImageModel(
                  model.locationPath,
                  isAddFlow(),
                  productCode,
                  file)
              // A file that no longer exists counts as a failed upload without sending a request.
              val uploadObservable = if (!uploadModel.imageFile.exists()) {
                Observable.just(GdnRestCommonResponse().apply { isSuccess = false })
              } else {
                val mediaType: MediaType = "image/*".toMediaType()
                val requestFile = RequestBody.create(mediaType, uploadModel.imageFile)
                val body = MultipartBody.Part.createFormData("image", uploadModel.imageFileName, requestFile)
                productRepository.productApi.uploadImage(
                    body,
                    uploadModel.imageFileName,
                    uploadModel.productCode,
                    uploadModel.active)
              }
              // Errors become a failed response, so one broken upload yields false instead of
              // ending the zip with an error.
              uploadObservable
                  .subscribeOn(Schedulers.from(uploadImageExecutorService))
                  .onErrorReturn { error ->
                    logger.t("Upload file ${file.name} failed: ${error.message}")
                    GdnRestCommonResponse().apply { isSuccess = false }
                  }
                  .observeOn(AndroidSchedulers.mainThread())
                  .map { response -> response.isSuccess }
            }
            .let { oList ->
              Observable.zip(oList) { results ->
                GdnRestCommonResponse().apply { isSuccess = results.all { it == true } }
              }
            }
      }
    }
  }

}
