/*
 * Checks the promo item model three ways. It round-trips an item through an Android Parcel. It
 * checks that isIdEquals compares only itemSku and pickupPointCode. It checks that isValid holds
 * for a default item and fails once a single validity flag is false.
 */
package com.midarix.blibli.mta.shared.promotion.model.product

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Promo items travel between the promo product screens as parcels and are checked before saving. */
@RunWith(RobolectricTestRunner::class)
class ProductPromoItemUiModelTest {

    @Test
    fun parcelKeepsNullsFlagsErrorCodesAndStatus() {
        // The values cover the hard cases: null numbers, a map entry whose value is null, false
        // flags, and a nested status model.
        val item = ProductPromoItemUiModel(
            itemSku = "SKU-1", productSku = "P-1", name = "Shoes", promoType = "DISCOUNT",
            normalPrice = 100000.0, promoDiscount = null, stockQuota = 5, promoBundling = false,
            merchantPromoDiscount = null, pickupPointCode = "PP-1",
            errorCodes = mapOf("PROMO_DISCOUNT" to "TOO_HIGH", "STOCK_QUOTA" to null),
            campaignName = "Sale", promoStockQuotaValid = false,
            productPromoStatusModel = ProductPromoStatusModel(archived = true), cncBuyable = true
        )
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // Rewinds to the start; otherwise the read would begin at the end of the written data.
        parcel.setDataPosition(0)
        val read = ProductPromoItemUiModel.CREATOR.createFromParcel(parcel)
        // The read item is already built, so the parcel can go back to its pool.
        parcel.recycle()

        assertEquals(item, read)
        assertEquals(null, read.promoDiscount)
        assertEquals(false, read.promoBundling)
        // The archived status still reports disabled after the round trip.
        assertTrue(read.productPromoStatusModel.isDisabled())
    }

    @Test
    fun identityIsSkuAndPickupPoint() {
        val item = ProductPromoItemUiModel(itemSku = "SKU-1", pickupPointCode = "PP-1")
        // The name differs, yet the ids match on SKU and pickup point.
        assertTrue(item.isIdEquals(ProductPromoItemUiModel(itemSku = "SKU-1", pickupPointCode = "PP-1", name = "other")))
        // Same SKU but a different pickup point, so the ids differ.
        assertFalse(item.isIdEquals(ProductPromoItemUiModel(itemSku = "SKU-1", pickupPointCode = "PP-2")))
    }

    @Test
    fun invalidWhenAnyCheckFails() {
        assertTrue(ProductPromoItemUiModel().isValid())
        assertFalse(ProductPromoItemUiModel(promoSellingPriceValid = false).isValid())
    }
}
