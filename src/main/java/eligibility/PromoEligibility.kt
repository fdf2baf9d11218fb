package eligibility

import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import validation.PromoItemValidator

/** Re-checks the entered values of promo items. */
object PromoEligibility {

    /**
     * Runs the discount, selling price (against [minimumPrice]) and stock quota (for
     * [promoQuotaType]) checks of [item] and stores their results on it. [forceChange] is handed
     * to the checks as their allow-empty flag, as the input watchers hand theirs.
     */
    @JvmStatic
    fun applyEligibility(
        item: ProductPromoItemUiModel,
        minimumPrice: Double,
        promoQuotaType: String?,
        forceChange: Boolean
    ) {
        item.promoDiscountValid = PromoItemValidator.validatePromoDiscount(item, forceChange)
        item.promoSellingPriceValid = PromoItemValidator.validateSellingPrice(item, minimumPrice, forceChange)
        item.promoStockQuotaValid = PromoItemValidator.validateStockQuota(item, promoQuotaType, forceChange)
    }

    /** True when [item] passed every check whose result is stored on it. */
    @JvmStatic
    fun isEligible(item: ProductPromoItemUiModel): Boolean = item.isValid()
}
