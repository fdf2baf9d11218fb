package app.promotion.voucher

import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

/**
 * Marks the SKU as selected in the repository only when no remaining item in the list has that
 * SKU.
 */
internal suspend fun productSkuCheck(
    valueMapper: List<ProductPromoItemUiModel>,
    activity: CreateOrEditVoucherActivity,
    productSku: String
) {
    if (valueMapper.none { it.productSku == productSku }) {
        activity.presenter.selectedProductStore.addSelected(productSku)
    }
}
