/*
 * Holds the editable state of one promo item row (SKUs, prices, stock quota, validation flags,
 * per-field error codes) and moves it through an Android Parcel. writeToParcel writes every
 * constructor property in declaration order. The Parcel constructor reads them back in that same
 * order, and CREATOR hands parcels to that constructor. Nullable numbers and booleans carry a
 * leading 0/1 presence int so null survives the round trip. Two rows are treated as the same item
 * when itemSku and pickupPointCode match, whatever their prices or flags.
 */
package com.midarix.blibli.mta.shared.promotion.model.product

import android.os.Parcel
import android.os.Parcelable

/**
 * Most properties are var so a screen can change the item in place, and errorCodes starts with
 * three known keys all mapped to null.
 */
data class ProductPromoItemUiModel(
    var itemSku: String = "",
    var productSku: String = "",
    var name: String = "",
    var promoType: String = "",
    var normalPrice: Double? = null,
    var currentSellingPrice: Double? = null,
    var discount: Double? = null,
    var lowestPrice: Double? = null,
    var promoDiscount: Double? = null,
    var promoSellingPrice: Double? = null,
    var stock: Int = 0,
    var stockQuota: Int? = null,
    var image: String? = null,
    var promoBundling: Boolean? = null,
    var merchantPromoDiscount: Boolean? = null,
    val campaign: Boolean = false,
    var valueChanged: Boolean = false,
    var itemPickupPointId: String? = null,
    var pickupPointCode: String? = null,
    val pickupPointName: String? = null,
    var errorCodes: Map<String, String?> = mapOf(
        "PROMO_DISCOUNT" to null,
        "PROMO_SELLING_PRICE" to null,
        "STOCK_QUOTA" to null
    ),
    var categoryCode: String? = null,
    var markForDelete: Boolean = false,
    val disabled: Boolean = false,
    val campaignPrice: Double = 0.0,
    val campaignName: String = "",
    var loader: Boolean = false,
    var promoDiscountValid: Boolean = true,
    var promoSellingPriceValid: Boolean = true,
    var promoStockQuotaValid: Boolean = true,
    var productPromoStatusModel: ProductPromoStatusModel = ProductPromoStatusModel(),
    var fbbActive: Boolean =false,
    var cncBuyable: Boolean = false,
    var cncDiscoverable: Boolean = false
) : Parcelable {
    /**
     * This compares only two fields, unlike the generated equals, which compares every property.
     * Two rows with the same itemSku and a null pickupPointCode on both therefore count as the
     * same item even if their prices differ.
     */
    fun isIdEquals(productPromoItemUiModel: ProductPromoItemUiModel): Boolean =
        productPromoItemUiModel.itemSku == itemSku && productPromoItemUiModel.pickupPointCode == pickupPointCode

    /**
     * All three flags default to true, so a new item is valid until one of its promo fields is
     * marked invalid.
     */
    fun isValid() = promoDiscountValid && promoSellingPriceValid && promoStockQuotaValid

    /**
     * Reads must follow writeToParcel exactly. Adding, removing or reordering a property means
     * changing both methods at the same position, or every later value is read from the wrong
     * offset.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.let {
            // The pair count is written before the pairs, so it tells the loop how many key/value
            // reads to make.
            val errorCodesSize = it.readInt()
            // A LinkedHashMap keeps the entries in the order they were written.
            val tempErrorCodes = LinkedHashMap<String?, String?>(errorCodesSize)
            var i = 0
            while (i != errorCodesSize) {
                // The key is read before the value, matching the order used when writing each
                // entry.
                tempErrorCodes[it.readString()] = it.readString()
                i++
            }
            // Keys come back typed as nullable strings, and the cast only changes the static type
            // to the declared Map<String, String?>.
            @Suppress("UNCHECKED_CAST")
            (tempErrorCodes as Map<String, String?>)
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        ProductPromoStatusModel.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * A nullable value becomes one int 0 when null, or an int 1 followed by the value. For
     * example, normalPrice null writes just 0, while normalPrice 1500.0 writes 1 then 1500.0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemSku)
        parcel.writeString(productSku)
        parcel.writeString(name)
        parcel.writeString(promoType)
        // The !! relies on the null check just before it, since a var cannot be smart-cast.
        if (normalPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(normalPrice!!)
        }
        if (currentSellingPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(currentSellingPrice!!)
        }
        if (discount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(discount!!)
        }
        if (lowestPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lowestPrice!!)
        }
        if (promoDiscount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(promoDiscount!!)
        }
        if (promoSellingPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(promoSellingPrice!!)
        }
        parcel.writeInt(stock)
        if (stockQuota == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(stockQuota!!)
        }
        parcel.writeString(image)
        // A nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false.
        if (promoBundling == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (promoBundling == true) 1 else 0)
        }
        if (merchantPromoDiscount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (merchantPromoDiscount == true) 1 else 0)
        }
        parcel.writeInt(if (campaign) 1 else 0)
        parcel.writeInt(if (valueChanged) 1 else 0)
        parcel.writeString(itemPickupPointId)
        parcel.writeString(pickupPointCode)
        parcel.writeString(pickupPointName)
        // The map size goes first so the reader knows how many key/value pairs follow.
        parcel.writeInt(errorCodes.size)
        errorCodes.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(categoryCode)
        parcel.writeInt(if (markForDelete) 1 else 0)
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeDouble(campaignPrice)
        parcel.writeString(campaignName)
        parcel.writeInt(if (loader) 1 else 0)
        parcel.writeInt(if (promoDiscountValid) 1 else 0)
        parcel.writeInt(if (promoSellingPriceValid) 1 else 0)
        parcel.writeInt(if (promoStockQuotaValid) 1 else 0)
        // The nested model is written inline without a presence flag and is read back through its
        // own CREATOR at this same position.
        productPromoStatusModel.writeToParcel(parcel, flags)
        parcel.writeInt(if (fbbActive) 1 else 0)
        parcel.writeInt(if (cncBuyable) 1 else 0)
        parcel.writeInt(if (cncDiscoverable) 1 else 0)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds the static CREATOR field it needs to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<ProductPromoItemUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductPromoItemUiModel {
            return ProductPromoItemUiModel(parcel)
        }

        /**
         * Android fills the null slots of this array later.
         */
        override fun newArray(size: Int): Array<ProductPromoItemUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
