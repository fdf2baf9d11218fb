package validation

import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

/**
 * Checks the values a seller types for one promo item. Each check stores its error code in the
 * item's errorCodes under its field key (null when the value passes), where the item binder reads
 * it to show the matching message, and returns whether the value passed.
 * [allowEmpty] lets an empty field pass (nothing typed yet).
 */
object PromoItemValidator {

    private const val KEY_DISCOUNT = "PROMO_DISCOUNT"
    private const val KEY_SELLING_PRICE = "PROMO_SELLING_PRICE"
    private const val KEY_STOCK_QUOTA = "STOCK_QUOTA"

    private const val GENERAL_ERROR = "EMPTY_VALUE_ERROR_CODE"
    private const val DISCOUNT_ZERO = "PROMO_DISCOUNT_CANNOT_ZERO_VALUE_ERROR_CODE"
    private const val PRICE_TOO_HIGH = "TO_HIGH_PROMO_SELLING_PRICE_ERROR_CODE"
    private const val PRICE_TOO_LOW = "TO_LOW_PROMO_SELLING_PRICE_ERROR_CODE"
    private const val QUOTA_TOO_HIGH = "TOO_HIGH_PROMO_STOCK_QUOTA_ERROR_CODE"
    private const val LOWER_THAN_CAMPAIGN = "LOWER_THAN_CAMPAIGN_PRICE_ERROR_CODE"

    /** The discount must be above zero and below the normal price. */
    @JvmStatic
    fun validatePromoDiscount(item: ProductPromoItemUiModel, allowEmpty: Boolean): Boolean {
        val discount = item.promoDiscount
        val error = when {
            discount == null -> if (allowEmpty) null else GENERAL_ERROR
            discount <= 0.0 -> DISCOUNT_ZERO
            item.normalPrice != null && discount >= item.normalPrice!! -> GENERAL_ERROR
            else -> null
        }
        return setError(item, KEY_DISCOUNT, error)
    }

    /**
     * The promo selling price must be at least [minimumPrice], below the normal price, and not
     * under the campaign price when the item is in a campaign.
     */
    @JvmStatic
    fun validateSellingPrice(item: ProductPromoItemUiModel, minimumPrice: Double, allowEmpty: Boolean): Boolean {
        val price = item.promoSellingPrice
        val normalPrice = item.normalPrice
        val error = when {
            price == null -> if (allowEmpty) null else GENERAL_ERROR
            price < minimumPrice -> PRICE_TOO_LOW
            normalPrice != null && price >= normalPrice -> PRICE_TOO_HIGH
            item.campaign && item.campaignPrice > 0.0 && price < item.campaignPrice -> LOWER_THAN_CAMPAIGN
            else -> null
        }
        return setError(item, KEY_SELLING_PRICE, error)
    }

    /**
     * The stock quota must be above zero and no more than the item's stock; a "PRODUCT_STOCK"
     * promo takes no quota (its quota input is hidden), so it always passes.
     */
    @JvmStatic
    fun validateStockQuota(item: ProductPromoItemUiModel, promoType: String?, allowEmpty: Boolean): Boolean {
        val quota = item.stockQuota
        val error = when {
            promoType == "PRODUCT_STOCK" -> null
            quota == null -> if (allowEmpty) null else GENERAL_ERROR
            quota <= 0 -> GENERAL_ERROR
            quota > item.stock -> QUOTA_TOO_HIGH
            else -> null
        }
        return setError(item, KEY_STOCK_QUOTA, error)
    }

    private fun setError(item: ProductPromoItemUiModel, key: String, error: String?): Boolean {
        item.errorCodes = item.errorCodes + (key to error)
        return error == null
    }
}
