package app.login

import com.midarix.blibli.mta.lib.model.response.promotion.ProductSummaryProductListResponse
import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel
import extensions.orEmptyText
import app.util4.orFalse
import extensions.orZeroDouble
import extensions.orZeroInt
import imaging.ImageKeyBuilder

/**
 * The part of PromoProductAdapter that the program uses (AddProductPresenter's mapper: ProductPromoObserver maps the
 * promo product list with it; [target] is the ImageKeyBuilder of the product images). The rest of the class,
 * which nothing built names, stays in PromoProductAdapter.kt, out of the build.
 */
class PromoProductAdapter(@JvmField var target: Any?) {

    fun mapToPromoUiModels(
        responses: List<ProductSummaryProductListResponse>
    ): ArrayList<ProductPromoUiModel> {
        return responses.map {
            ProductPromoUiModel(
                productName = it.productName.orEmptyText(),
                productSku = it.productSku.orEmpty(),
                productCode = it.productCode.orEmpty(),
                imageUrl = (target as ImageKeyBuilder).buildKey(it.imageUrl.orEmpty()),
                categoryName = it.categoryName.orEmptyText(),
                minPrice = it.minPrice.orZeroDouble(),
                maxPrice = it.maxPrice.orZeroDouble(),
                inStock = it.inStock ?: run {
                    // Stock is read only when inStock is null; synchronizeStock picks stockLv1,
                    // otherwise stockLv2, and missing values count as 0, so the item is out of
                    // stock.
                    val sumStock = if (it.synchronizeStock.orFalse()) {
                            it.stockLv1.orZeroInt()
                        } else {
                            it.stockLv2.orZeroInt()
                        }
                    sumStock > 0
                },
            )
        } as ArrayList<ProductPromoUiModel>
    }
}
