/*
 * Stores each product draft as a JSON file named from the store code and product code, plus a
 * database row with the draft's metadata. A shared-preferences entry can also hold a pending JSON
 * payload. Saving writes the file, then upserts the row while keeping an existing row's creation
 * date, then drops the pending preference. Loading starts from the row and reads the file named
 * from its product code; deleting removes the row, then the file. A one-time migration moves a
 * single store-wide draft file into the per-product layout.
 */
package app.product.draft

import analytics.AppPreferences
import analytics.LoggingComponent
import analytics.SessionPreferences
import android.system.ErrnoException
import android.system.OsConstants
import app.core.FileStorageManager
import app.room.dao.AppRepository
import com.midarix.blibli.mta.base.root.core.model.entity.ProductDraftEntity
import com.midarix.blibli.mta.lib.model.exception.FileErrorException
import com.midarix.blibli.mta.shared.product.model.AddEditProductMapperModel
import com.google.gson.Gson
import app.util4.orEmptyString
import java.io.IOException
import java.util.Calendar
import kotlin.text.Charsets

class ProductDraftRepositoryImpl(
  val gson: Gson,
  val storeInfoProvider: SessionPreferences,
  val fileStorage: FileStorageManager,
  val draftPreferences: AppPreferences,
  val draftDao: AppRepository
) : LoggingComponent(3) {

  companion object {
    /**
     * Shared by the per-product file names and the store-wide legacy file name read during
     * migration.
     */
    private const val SUFFIX_PRODUCT_DRAFT = "product-draft.json"
  }

  override fun logTag(): String {
    return "com.midarix.blibli.mta.shared.product.repository.impl.ProductDraftRepositoryImpl"
  }

  suspend fun saveProductDraft(
    content: String,
    entityProductDraft: ProductDraftEntity
  ) {
    try {
      val draftFile = getDraftFileName(entityProductDraft.productCode)
      fileStorage.writeFile(draftFile, content.toByteArray())
      // An existing row for the same product code passes on its creation date, so resaving a draft
      // does not reset it.
      val productDraftEntity: ProductDraftEntity? = draftDao.getProductDraft(
              entityProductDraft.productCode
      )
      productDraftEntity?.let {
        entityProductDraft.createdDate = it.createdDate
      }
      draftDao.insertProductDraft(entityProductDraft)

      // The pending preference is cleared only after both the file and the row are written; an
      // earlier failure leaves it in place.
      removeDraftPreference(entityProductDraft.productCode)
    } catch (e: Exception) {
      // A full device storage gets its own error code
      val errorCode = if (e is IOException && e.cause is ErrnoException && (e.cause as ErrnoException).errno == OsConstants.ENOSPC) {
        "ERROR_SAVE_PRODUCT_DRAFT"
      } else {
        "ERROR_UNSPECIFIED_EXCEPTION"
      }
      // Every failure is logged with the remaining storage and rethrown as FileErrorException with
      // the chosen code, so callers see one exception type.
      logger.error("Available internal storage left: ${fileStorage.availableStorage()}", e)
      throw FileErrorException("Failed to save product draft", errorCode)
    }
  }

  suspend fun deleteProductDraft(productCode: String) {
    try {
      // Errors are logged and swallowed; if the row delete throws, the file delete is skipped.
      draftDao.deleteProductDraft(productCode)
      val fileName = getDraftFileName(productCode)
      fileStorage.context.getFileStreamPath(fileName).delete()
    } catch (e: Exception) {
      logger.error("Error on deleting product draft", e)
    }
  }

  /** One page of the store's draft rows: [limit] rows from [offset]. */
  suspend fun getProductDrafts(storeCode: String, limit: Int, offset: Int): List<ProductDraftEntity> =
    draftDao.getProductDrafts(storeCode, limit, offset)

  suspend fun migrateOldProductDraft(): Boolean {
    logger.info("old product draft migration initiated")
    val draftPayload: AddEditProductMapperModel? = try {
      // The legacy file name uses the store code alone, e.g. "ST1-product-draft.json"; a missing
      // or unparsable file yields null and the migration returns false.
      val fileName = storeInfoProvider.getStoreCode() + "-$SUFFIX_PRODUCT_DRAFT"
      gson.fromJson(fileStorage.readFile(fileName).toString(Charsets.UTF_8),
              AddEditProductMapperModel::class.java)
    } catch (e: Exception) {
      logger.error("Failed to load product draft", e)
      null
    }

    if (draftPayload == null) {
      logger.info("old product draft migration canceled since there is no old product draft")
      return false
    }

    return try {
      val storeCode = storeInfoProvider.getStoreCode()
      // The row id joins the store code and product code with an underscore. Both timestamps are
      // set to now, but saveProductDraft keeps an older row's creation date.
      val productDraftEntity =  ProductDraftEntity(
            "${storeCode.orEmptyString()}_${draftPayload.addEditProductUiModel.productCode}",
            storeCode.orEmptyString(),
            draftPayload.addEditProductUiModel.productInformationUiModel.productName,
            draftPayload.addEditProductUiModel.productCode,
            getDraftFileName(draftPayload.addEditProductUiModel.productCode),
            Calendar.getInstance().timeInMillis,
            Calendar.getInstance().timeInMillis
          )
      saveProductDraft(gson.toJson(draftPayload), productDraftEntity)
      // The legacy file is deleted only after the save succeeds, so after a failure it stays for a
      // later attempt.
      fileStorage.context.getFileStreamPath(storeInfoProvider.getStoreCode() + "-$SUFFIX_PRODUCT_DRAFT")
              .delete()
      true
    } catch (error: Throwable) {
      logger.error("old product draft migration failed: ${error.message}", error)
      false
    }
  }

  /** Keeps the draft JSON under the product's draft key until SaveProductDraftWorker writes it to its file. */
  fun saveProductPayloadDraft(productCode: String, jsonString: String) {
    draftPreferences.prefs.edit().putString(draftPreferences.productDraftKey(productCode), jsonString).apply()
  }

  fun removeDraftPreference(productCode: String) {
    val direction = draftPreferences.productDraftKey(productCode)
    draftPreferences.prefs.edit().remove(direction).apply()
  }

  /**
   * Returns null when no row exists for the product code or when reading or parsing its file
   * fails.
   */
  fun loadProductDraft(productCode: String): AddEditProductMapperModel? {
    val productDraftEntity: ProductDraftEntity? = draftDao.getProductDraft(productCode)
    return productDraftEntity?.let {
      try {
        gson.fromJson(
                fileStorage.readFile(getDraftFileName(it.productCode)).toString(Charsets.UTF_8),
                AddEditProductMapperModel::class.java
        )
      } catch (e: Exception) {
        logger.error("Failed to load product draft", e)
        null
      }
    }
  }

  /**
   * Store code "ST1" and product code "P9" give "ST1-P9-product-draft.json".
   */
  fun getDraftFileName(productCode: String): String {
    return storeInfoProvider.getStoreCode() + "-$productCode-" + SUFFIX_PRODUCT_DRAFT
  }

  fun getStoredDraftFileName(productCode: String): String? {
    val direction = draftPreferences.productDraftKey(productCode)
    // Returns the string saveProductPayloadDraft stored under this product's key, or null when
    // nothing is pending.
    return draftPreferences.prefs.getString(direction, null)
  }
}
