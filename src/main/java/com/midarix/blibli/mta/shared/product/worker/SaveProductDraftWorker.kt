/*
 * Background work that writes a product draft JSON to internal storage for the product code given
 * in its input data. doWork reads PRODUCT_CODE and PRODUCT_NAME and looks up the stored draft file
 * name. When that name or the code is missing, it fails with
 * ERROR_EMPTY_DATA_WHEN_SAVE_PRODUCT_DRAFT. Otherwise saveProductDraftJson builds and saves the
 * JSON, retrying or failing on FileErrorException. Both failure paths put their code under
 * PRODUCT_DRAFT_ERROR_CODE.
 */
package com.midarix.blibli.mta.shared.product.worker

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.midarix.blibli.mta.base.root.core.base.BaseCoroutineWorker
import com.midarix.blibli.mta.lib.model.exception.FileErrorException
import app.product.draft.createProductDraft as createProductDraftEntity
import app.product.draft.ProductDraftRepositoryImpl
import analytics.SessionPreferences as LoginSessionRepository
import app.util4.orEmptyString
class SaveProductDraftWorker(context: Context, workerParameters: WorkerParameters) : BaseCoroutineWorker(context, workerParameters) {

  /**
   * Set by injectDependencies, which doWork calls before any use; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var productDraftRepository: ProductDraftRepositoryImpl

  lateinit var loginSessionRepository: LoginSessionRepository

  override suspend fun doWork(): Result {
    injectDependencies()
    val productCode = inputData.getString("PRODUCT_CODE")
    val productName = inputData.getString("PRODUCT_NAME")
    // A null product code is passed through orEmptyString, and the check below still fails on the
    // null code.
    val draftFileName = productDraftRepository.getStoredDraftFileName(productCode.orEmptyString())
    val result = if (draftFileName != null && productCode != null) {
      saveProductDraftJson(draftFileName, productCode, productName)
    } else {
      null
    }

    // result is null only when draftFileName or productCode was null.
    return result ?: run {
      val errorCode = "ERROR_EMPTY_DATA_WHEN_SAVE_PRODUCT_DRAFT"
      logger.info("Failed to get product draft data with productCode of $productCode by worker ".plus(id))
      Result.failure(workDataOf("PRODUCT_DRAFT_ERROR_CODE" to errorCode))

    }
  }

  suspend fun saveProductDraftJson(draftFileName: String, productCode: String, productName: String?): Result {
    return try {
      val bpCode = loginSessionRepository.getBusinessPartnerCode()
      // The name from getDraftFileName goes into the JSON content, while draftFileName from doWork
      // is where that JSON is written.
      val storedFileName = productDraftRepository.getDraftFileName(productCode)
      val json = createProductDraftEntity(bpCode, productCode, productName.orEmptyString(), storedFileName)
      productDraftRepository.saveProductDraft(draftFileName, json)
      logger.info("Success to save product draft JSON to internal storage by worker ".plus(id))
      Result.success()
    } catch (e: FileErrorException) {
      // The first two attempts are retried with the stored draft kept; a FileErrorException after
      // them ends in failure.
      if (runAttemptCount <= 1) {
        logger.info("Retry to save product draft JSON to internal storage by worker ".plus(id))
        return Result.retry()
      }
      logger.error("Failed to save product draft JSON to internal storage by worker ".plus(id), e)
      // The draft preference is removed only on the final failure, so retried attempts can still
      // find the stored file name.
      productDraftRepository.removeDraftPreference(productCode)
      Result.failure(workDataOf("PRODUCT_DRAFT_ERROR_CODE" to e.code))
    }
  }

  /**
   * Returns the fully qualified class name as a literal string.
   */
  override val logTag: String get() = "com.midarix.blibli.mta.shared.product.worker.SaveProductDraftWorker"
}
