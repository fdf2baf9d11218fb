/*
 * Handles the result of a voucher product page request, choosing success or failure by the action
 * value given at construction. On success it maps each product response to a list row and appends
 * the rows to the list already shown. It then publishes that list with the total count and
 * increments the load counter. Any other action hands the result to showError as a Throwable.
 */
package profile

import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse
import com.midarix.blibli.mta.root.module.promotion.model.voucher.VoucherProductUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherProductListUiModel
import app.util4.doubleOrZero
import app.util4.intOrZero
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.product.model.param.ImagePathToUriParamModel
import image.imagePathToUri

class VoucherProductsCallback(
    private val viewModel: VoucherProductViewModel,
    private val action: Int
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        when (action) {
            0 -> {
                val response = result as PartnersRestListResponse<ProductItemResponse>
                // Appending to the existing list lets later pages add to earlier ones; when no
                // list is set yet, a new one is started.
                val products = viewModel.voucherProducts.value?.productList ?: mutableListOf<VoucherProductListUiModel>()
                val environmentSettingsRepository = viewModel.environmentSettingsRepository
                val staticUrl: String = environmentSettingsRepository.staticSrcUrl
                val imageCatalogPath: String = environmentSettingsRepository.imageCatalogFullPath
                // A null content list adds no rows, but totalItems and loadCount are still updated
                // below.
                products.addAll(
                    response.content?.map { productResponse ->
                        val imageUrl = imagePathToUri(ImagePathToUriParamModel(productResponse.images?.locationPath.orEmpty(), staticUrl, imageCatalogPath))
                        // Stock is stockLv1 when synchronizeStock is true and stockLv2 otherwise,
                        // with null as 0. For example, synchronizeStock false with stockLv2 5
                        // gives 5.
                        VoucherProductListUiModel(
                            imageUrl,
                            productResponse.itemSku.orEmpty(),
                            productResponse.itemName.orEmpty(),
                            productResponse.pickupPointName.orEmpty(),
                            if (productResponse.synchronizeStock.toBooleanOrFalse()) productResponse.stockLv1.intOrZero() else productResponse.stockLv2.intOrZero(),
                            productResponse.prices?.price.doubleOrZero(),
                            productResponse.prices?.salePrice.doubleOrZero(),
                            fbbActive = productResponse.fbbActivated.toBooleanOrFalse(),
                            cncBuyable = productResponse.cncBuyable.toBooleanOrFalse(),
                            cncDiscoverable = productResponse.cncDiscoverable.toBooleanOrFalse()
                        ).apply {
                            // outOfStock uses the stock chosen above. offline is true only when
                            // buyable is false; a null buyable gives false.
                            productPromoStatusModel = ProductPromoStatusModel(
                                outOfStock = stock == 0,
                                archived = productResponse.archived.toBooleanOrFalse(),
                                offline = productResponse.buyable?.not().toBooleanOrFalse()
                            )
                        }

                    }.orEmpty()
                )

                viewModel.productsLiveData.value = VoucherProductUiModel(
                    totalItems = response.metaData?.totalItems.intOrZero(),
                    productList = products
                )

                // Counts successful page loads; it is never incremented on the error path.
                viewModel.loadCount++
            }
            else -> {
                viewModel.showError(result as Throwable)
            }
        }
    }
}
