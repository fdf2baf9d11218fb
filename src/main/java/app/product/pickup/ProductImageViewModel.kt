/*
 * Base view model that holds the remote config handler and the product revision store, with
 * helpers for placeholder product images. One helper strips placeholder entries from a list. The
 * other builds empty images sized by the configured maximum image count.
 */
package app.product.pickup

import app.product.edit2.ProductRevisionStore

import app.remoteconfig2.RemoteConfigHandler
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel

import java.util.ArrayList

abstract class ProductImageViewModel(
    val remoteConfigHandler: RemoteConfigHandler,
    val productRevisionRepository: ProductRevisionStore
) : BaseViewModel() {

    companion object {
        fun filterPlaceholderImages(productImages: List<ProductImageUiModel>): ArrayList<ProductImageUiModel> {
            return ArrayList(productImages.filterNot { it.showPlaceholder })
        }
    }

    fun createPlaceholderImages(count: Int): ArrayList<ProductImageUiModel> {
        // The range is inclusive, so it creates max − count + 1 images. With count 3 and a maximum
        // of 8 that is six images; when count is above the maximum it is none.
        return (count..remoteConfigHandler.getMaxProductImages()).mapTo(ArrayList()) {
            ProductImageUiModel()
        }
    }
}
