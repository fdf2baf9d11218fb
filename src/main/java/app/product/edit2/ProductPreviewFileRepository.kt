/*
 * Saves a product preview by serializing it with Gson to UTF-8 JSON and writing it to
 * product-preview.json through FileStorageManager. Any failure is logged along with the free
 * internal storage, then rethrown as FileErrorException with an error code.
 */
package app.product.edit2

import android.system.ErrnoException
import android.system.OsConstants
import analytics.LoggingComponent as BaseRepository
import app.core.FileStorageManager
import com.midarix.blibli.mta.lib.model.exception.FileErrorException
import com.midarix.blibli.mta.shared.product.model.productpreview.ProductPreviewUiModel
import com.google.gson.Gson
import java.io.IOException

public class ProductPreviewFileRepository(
    private val gson: Gson,
    val fileStorage: FileStorageManager
) : BaseRepository(3) {

    override fun logTag(): String =
        "com.midarix.blibli.mta.product.repository.impl.ProductPreviewRepositoryImpl"

    @Throws(FileErrorException::class)
    public fun saveProductPreview(model: ProductPreviewUiModel) {
        try {
            val content = gson.toJson(model).toByteArray(Charsets.UTF_8)
            fileStorage.writeFile("product-preview.json", content)
        } catch (exception: Exception) {
            val errorCode = if (exception is IOException) {
                // Only an IOException caused by ENOSPC, no space left on device, gets
                // ERROR_SAVE_PRODUCT_PREVIEW. Every other failure is unspecified, including an
                // IOException without an ErrnoException cause.
                when ((exception.cause as? ErrnoException )?.errno) {
                    OsConstants.ENOSPC -> "ERROR_SAVE_PRODUCT_PREVIEW"
                    else -> "ERROR_UNSPECIFIED_EXCEPTION"
                }
            } else {
                "ERROR_UNSPECIFIED_EXCEPTION"
            }
            val message = "Available internal storage left: ${fileStorage.getAvailableStorageBytes()}"
            logger.error(
                message = message,
                throwable = exception
            )
            throw FileErrorException("Failed to save product preview", errorCode)
        }
    }
}
