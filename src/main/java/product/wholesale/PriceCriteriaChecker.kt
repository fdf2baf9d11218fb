package product.wholesale

import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel

/**
 * Price rules of the price and stock forms.
 *
 * - Campaign criteria: an item or pickup point whose priceUpdateCriteria holds "ALLOWED" takes
 *   part in a campaign, and a changed selling price must stay between its minimum and maximum
 *   campaign price (a missing bound counts as 0.0).
 * - Selling price: at least the product minimum price and at most the normal price.
 * - Wholesale tiers: each tier's quantity must reach its minimum quantity and be higher than the
 *   tier above it, and each discount must be above zero, above the tier above it and, when the
 *   threshold applies, not below the tier's minimum wholesale discount.
 * - UPC codes: digits only, 8, 12, 13 or 14 long (the GTIN lengths).
 */
object PriceCriteriaChecker {

    private const val CRITERIA_ALLOWED = "ALLOWED"

    private val UPC_LENGTHS = setOf(8, 12, 13, 14)

    /** Whether [upcCode] is a valid code; an empty code passes only when [allowEmpty]. */
    @JvmStatic
    fun isUpcCodeValid(upcCode: String?, allowEmpty: Boolean): Boolean {
        if (upcCode.isNullOrEmpty()) {
            return allowEmpty
        }
        return upcCode.length in UPC_LENGTHS && upcCode.all { it in '0'..'9' }
    }

    /** Same check as [isUpcCodeValid]. */
    @JvmStatic
    fun isValid(upcCode: String?, allowEmpty: Boolean): Boolean = isUpcCodeValid(upcCode, allowEmpty)

    /**
     * True when a campaign-bound price was changed to below the minimum campaign price.
     */
    @JvmStatic
    fun isBelowMinimumDiscountCriteria(
        priceUpdateCriteria: List<String>,
        minimumCampaignPrice: Double?,
        sellingPrice: Double,
        originalSellingPrice: Double,
    ): Boolean = CRITERIA_ALLOWED in priceUpdateCriteria &&
        sellingPrice != originalSellingPrice &&
        sellingPrice < (minimumCampaignPrice ?: 0.0)

    /**
     * True when a campaign-bound price was changed to above the maximum campaign price.
     */
    @JvmStatic
    fun isAboveMaximumDiscountCriteria(
        priceUpdateCriteria: List<String>,
        maximumCampaignPrice: Double?,
        sellingPrice: Double,
        originalSellingPrice: Double,
    ): Boolean = CRITERIA_ALLOWED in priceUpdateCriteria &&
        sellingPrice != originalSellingPrice &&
        sellingPrice > (maximumCampaignPrice ?: 0.0)

    /**
     * The first broken price rule of [item] with the given prices, or null when the price is
     * valid. The checks run in order: product minimum, campaign minimum, campaign maximum, normal
     * price.
     */
    @JvmStatic
    fun getPriceErrorCode(
        item: ProductItemUiModel,
        sellingPrice: Double,
        normalPrice: Double,
        originalSellingPrice: Double,
        minimumPrice: Double,
    ): PriceAndStockErrorCode? = priceErrorCode(
        item.priceUpdateCriteria, item.minimumCampaignPrice, item.maximumCampaignPrice,
        sellingPrice, normalPrice, originalSellingPrice, minimumPrice,
    )

    /** Like [getPriceErrorCode], for the prices of one pickup point. */
    @JvmStatic
    fun checkPriceError(point: ProductItemPickupPoint, minimumPrice: Double): PriceAndStockErrorCode? =
        priceErrorCode(
            point.priceUpdateCriteria, point.minimumCampaignPrice, point.maximumCampaignPrice,
            point.sellingPrice, point.normalPrice, point.originalSellingPrice, minimumPrice,
        )

    /**
     * A copy of [item] whose priceErrorCode holds the result of the price rules for its current
     * prices and the [minimumPrice].
     */
    @JvmStatic
    fun validatePrice(item: ProductItemUiModel, minimumPrice: Double): ProductItemUiModel =
        item.copy(
            priceErrorCode = getPriceErrorCode(
                item, item.sellingPrice, item.normalPrice, item.originalSellingPrice, minimumPrice,
            ),
        )

    /**
     * True when a campaign-bound item has a selling price outside its campaign price range.
     */
    @JvmStatic
    fun isPriceCriteriaViolated(item: ProductItemUiModel): Boolean {
        if (CRITERIA_ALLOWED !in item.priceUpdateCriteria) {
            return false
        }
        val minimum = item.minimumCampaignPrice ?: 0.0
        val maximum = item.maximumCampaignPrice ?: 0.0
        return item.sellingPrice < minimum || item.sellingPrice > maximum
    }

    /**
     * Whether the item's other info can be copied to the other items: its price keeps to the
     * campaign criteria.
     */
    @JvmStatic
    fun isDimensionValid(item: ProductItemUiModel): Boolean = !isPriceCriteriaViolated(item)

    /**
     * Sets the quantity error of the tier at [index]: none when [isQuantityValid], otherwise
     * the quantity is below the minimum. An index outside the list changes nothing.
     */
    @JvmStatic
    fun updateQuantityValidity(index: Int, wholesalePrices: List<WholesalePriceUiModel>, isQuantityValid: Boolean) {
        val tier = wholesalePrices.getOrNull(index) ?: return
        tier.quantityErrorCode =
            if (isQuantityValid) null else PriceAndStockErrorCode.WHOLESALE_PRICE_QUANTITY_SHOULD_BE_MORE_THAN_MINIMUM
    }

    /** Same as [updateQuantityValidity]. */
    @JvmStatic
    fun applyCriteria(index: Int, wholesalePrices: List<WholesalePriceUiModel>, isQuantityValid: Boolean) =
        updateQuantityValidity(index, wholesalePrices, isQuantityValid)

    /** Same as [updateQuantityValidity]. */
    @JvmStatic
    fun setItemValidity(index: Int, wholesalePrices: List<WholesalePriceUiModel>, isQuantityValid: Boolean) =
        updateQuantityValidity(index, wholesalePrices, isQuantityValid)

    /**
     * Checks the tier at [index] against the tier above it: its quantity must be higher, and its
     * discount must be above zero, higher than the tier above, and not below its minimum
     * wholesale discount when the threshold applies. A quantity already below its minimum keeps
     * that error.
     */
    @JvmStatic
    fun validateWholesalePrices(index: Int, wholesalePrices: List<WholesalePriceUiModel>) {
        val tier = wholesalePrices.getOrNull(index) ?: return
        val above = wholesalePrices.getOrNull(index - 1)
        if (tier.quantityErrorCode != PriceAndStockErrorCode.WHOLESALE_PRICE_QUANTITY_SHOULD_BE_MORE_THAN_MINIMUM) {
            tier.quantityErrorCode =
                if (above != null && tier.quantity <= above.quantity) {
                    PriceAndStockErrorCode.WHOLESALE_PRICE_QUANTITY_SHOULD_BE_HIGHER_THAN_ABOVE_FIELDS
                } else {
                    null
                }
        }
        tier.discountErrorCode = discountErrorCode(tier, above, checkThreshold = tier.thresholdEnabled)
    }

    /** Same as [validateWholesalePrices]. */
    @JvmStatic
    fun validateCriteria(index: Int, wholesalePrices: List<WholesalePriceUiModel>) =
        validateWholesalePrices(index, wholesalePrices)

    /** Same as [validateWholesalePrices]. */
    @JvmStatic
    fun check(index: Int, wholesalePrices: List<WholesalePriceUiModel>) =
        validateWholesalePrices(index, wholesalePrices)

    /**
     * Sets the discount error of the tier at [index]; the threshold is checked only when
     * [shouldEnableDiscountCheck].
     */
    @JvmStatic
    fun checkDiscountCriteria(
        index: Int,
        wholesalePrices: List<WholesalePriceUiModel>,
        shouldEnableDiscountCheck: Boolean,
    ) {
        val tier = wholesalePrices.getOrNull(index) ?: return
        tier.discountErrorCode =
            discountErrorCode(tier, wholesalePrices.getOrNull(index - 1), shouldEnableDiscountCheck)
    }

    private fun discountErrorCode(
        tier: WholesalePriceUiModel,
        above: WholesalePriceUiModel?,
        checkThreshold: Boolean,
    ): PriceAndStockErrorCode? = when {
        tier.wholesaleDiscount <= 0.0 -> PriceAndStockErrorCode.WHOLESALE_DISCOUNT_CANNOT_BE_ZERO
        above != null && tier.wholesaleDiscount <= above.wholesaleDiscount ->
            PriceAndStockErrorCode.WHOLESALE_DISCOUNT_SHOULD_BE_HIGHER_THAN_ABOVE_FIELDS
        checkThreshold && tier.wholesaleDiscount < tier.minWholesaleDiscount ->
            PriceAndStockErrorCode.WHOLESALE_DISCOUNT_CANNOT_BE_LOWER_THAN_THRESHOLD
        else -> null
    }

    private fun priceErrorCode(
        priceUpdateCriteria: List<String>,
        minimumCampaignPrice: Double?,
        maximumCampaignPrice: Double?,
        sellingPrice: Double,
        normalPrice: Double,
        originalSellingPrice: Double,
        minimumPrice: Double,
    ): PriceAndStockErrorCode? = when {
        sellingPrice < minimumPrice -> PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE
        isBelowMinimumDiscountCriteria(priceUpdateCriteria, minimumCampaignPrice, sellingPrice, originalSellingPrice) ->
            PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA
        isAboveMaximumDiscountCriteria(priceUpdateCriteria, maximumCampaignPrice, sellingPrice, originalSellingPrice) ->
            PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA
        sellingPrice > normalPrice -> PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_NORMAL_PRICE
        else -> null
    }
}
