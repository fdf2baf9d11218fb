/*
 * Checks PromoEligibility: applyEligibility marks an item, and isEligible then judges it. A
 * PRODUCT_STOCK promo passes with no stock quota, while PROMO_STOCK needs a quota no greater than
 * the item's stock.
 */
package eligibility

import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The promo product screens check each item before it can be saved. */
class PromoEligibilityTest {

    /**
     * Every item has the same prices and a stock of 10, so only the stock quota differs from case
     * to case.
     */
    private fun item(stockQuota: Int?) = ProductPromoItemUiModel(
        normalPrice = 100000.0, promoDiscount = 10000.0, promoSellingPrice = 90000.0, stock = 10,
        stockQuota = stockQuota
    )

    @Test
    fun productStockPromoNeedsNoQuota() {
        val item = item(stockQuota = null)
        PromoEligibility.applyEligibility(item, 1000.0, "PRODUCT_STOCK", false)
        assertTrue(PromoEligibility.isEligible(item))
    }

    @Test
    fun otherPromoNeedsAQuotaWithinStock() {
        val missing = item(stockQuota = null)
        PromoEligibility.applyEligibility(missing, 1000.0, "PROMO_STOCK", false)
        assertFalse(PromoEligibility.isEligible(missing))
        // A missing quota is recorded under the STOCK_QUOTA key as an empty-value error.
        assertEquals("EMPTY_VALUE_ERROR_CODE", missing.errorCodes["STOCK_QUOTA"])

        // A quota of 11 against a stock of 10 is one over, which gives the too-high code.
        val tooHigh = item(stockQuota = 11)
        PromoEligibility.applyEligibility(tooHigh, 1000.0, "PROMO_STOCK", false)
        assertEquals("TOO_HIGH_PROMO_STOCK_QUOTA_ERROR_CODE", tooHigh.errorCodes["STOCK_QUOTA"])
    }
}
