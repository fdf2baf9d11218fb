/*
 * Holds the editable state of one product item: names, codes, prices, stock, online flags,
 * attributes, wholesale tiers, promo and campaign flags, and a selling-price error. The merge
 * methods return copies. The applyToEmpty methods fill only zero or blank fields from another
 * item, while the copy methods overwrite a whole group of fields. The isSame methods compare those
 * same groups. The price helpers change the item in place: discount and selling price come from
 * normalPrice, and wholesale tier prices come from sellingPrice, so tiers must be synced after
 * sellingPrice changes. Parceling is written by hand, so writeToParcel and Creator must keep the
 * exact same field order.
 */
package com.midarix.blibli.mta.product.model

import android.os.Parcel
import android.os.Parcelable
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantDetailImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import app.util4.orFalse
import app.util4.orZero
import kotlin.math.max

/**
 * As a data class, equals and copy cover every constructor property. copy is shallow, so copies
 * share the same images list, attribute maps and wholesalePrices list. Note that contentChanged
 * and priceEditEnabled default to true, unlike the other flags.
 */
data class ProductItemUiModel(
    var itemName: String = "",
    var generatedItemName: String = "",
    var filled: Boolean = false,
    var upcCode: String = "",
    var merchantSku: String = "",
    var skuCode: String = "",
    var normalPrice: Double = 0.0,
    var discountPrice: Double = 0.0,
    var sellingPrice: Double = 0.0,
    var discount: Double? = 0.0,
    var synchronizeStock: Boolean = false,
    var stock: Int = 0,
    var minimumStock: Int = 0,
    var reservedStock: Int = 0,
    var displayable: Boolean = false,
    var buyable: Boolean = false,
    var images: List<ProductVariantDetailImageUiModel> = arrayListOf(),
    var attributeMap: Map<String, String> = linkedMapOf(),
    var nonDefiningItemAttributes: Map<String, String> = linkedMapOf(),
    var wholesalePriceActivated: Boolean? = null,
    var wholesalePrices: List<WholesalePriceUiModel>? = null,
    var wholesalePromoActivated: Boolean = false,
    var sourceItemCode: String = "",
    var contentChanged: Boolean = true,
    var promoTypes: List<String> = emptyList(),
    var hasUpcomingPromo: Boolean = false,
    var hasOngoingPromo: Boolean = false,
    var hasUpcomingAndOngoingPromo: Boolean = false,
    var hasUpcomingBlibliPromo: Boolean = false,
    var hasOngoingBlibliPromo: Boolean = false,
    var hasUpcomingPromoDiscount: Boolean = false,
    var hasOngoingPromoDiscount: Boolean = false,
    var merchantPromoDiscount: Boolean = false,
    var promoBundling: Boolean = false,
    var itemCampaignMapped: Boolean = false,
    var itemCampaignActivated: Boolean = false,
    var campaignPrice: Double? = null,
    var minimumCampaignPrice: Double? = null,
    var maximumCampaignPrice: Double? = null,
    var priceEditEnabled: Boolean = true,
    var productImageFolder: String = "",
    var sellingPriceErrorCode: PriceAndStockErrorCode? = null,
    var pagination: Boolean = false,
): Parcelable {

    // Keeps this item's values and takes the zero or blank ones from newProductItem
    fun applyToEmptyBasicInfo(newProductItem: ProductItemUiModel): ProductItemUiModel {
        // Zero counts as empty, so a price deliberately set to 0 cannot be kept. For example,
        // normalPrice 0.0 with newProductItem at 150000.0 gives 150000.0, while normalPrice
        // 120000.0 stays 120000.0.
        val newNormalPrice = if (normalPrice.orZero() == 0.0) newProductItem.normalPrice else normalPrice.orZero()
        val newDiscount = if (discount.orZero() == 0.0) newProductItem.discount.orZero() else discount.orZero()
        val newDiscountPrice = if (discountPrice.orZero() == 0.0) newProductItem.discountPrice else discountPrice.orZero()
        val newSellingPrice = if (sellingPrice.orZero() == 0.0) newProductItem.sellingPrice else sellingPrice.orZero()
        // The same rule applies to stock, so an item with 0 stock takes the other item's stock,
        // which may also be 0.
        val newStock = if (stock.orZero() == 0) newProductItem.stock else stock.orZero()
        // isBlank treats a whitespace-only code as empty too.
        val newSkuCode = if (skuCode.isBlank()) newProductItem.skuCode else skuCode.orEmpty()
        val newUpcCode = if (upcCode.isBlank()) newProductItem.upcCode else upcCode.orEmpty()
        val newMinimumStock = if (minimumStock.orZero() == 0) newProductItem.minimumStock else minimumStock.orZero()
        val result = copy(
            upcCode = newUpcCode,
            skuCode = newSkuCode,
            normalPrice = newNormalPrice,
            discountPrice = newDiscountPrice,
            sellingPrice = newSellingPrice,
            discount = newDiscount,
            stock = newStock,
            minimumStock = newMinimumStock,
        )
        // The error code moves over only when the final selling price equals the other item's. For
        // example, own 0.0 with the other at 50000.0 takes 50000.0 and its error code. Own 40000.0
        // against the other's 50000.0 keeps this item's own error code, since copy retains it.
        if (result.sellingPrice == newProductItem.sellingPrice) {
            result.sellingPriceErrorCode = newProductItem.sellingPriceErrorCode
        }
        return result
    }

    // Applies the same fill-if-empty rule, but only to UPC code and minimum stock, the two fields
    // that copyOtherInfo copies and isOtherInfoSame compares.
    fun applyToEmptyOtherInfo(newProductItem: ProductItemUiModel): ProductItemUiModel {
        val newUpcCode = if (upcCode.isBlank()) newProductItem.upcCode else upcCode.orEmpty()
        val newMinimumStock = if (minimumStock.orZero() == 0) newProductItem.minimumStock else minimumStock.orZero()
        return copy(
            upcCode = newUpcCode,
            minimumStock = newMinimumStock,
        )
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Overwrites these fields unconditionally, zeros included. upcCode, minimumStock and
    // wholesalePrices keep this item's values.
    fun copyBasicInfo(newProductItem: ProductItemUiModel): ProductItemUiModel {
        return copy(
            skuCode = newProductItem.skuCode,
            normalPrice = newProductItem.normalPrice,
            discountPrice = newProductItem.discountPrice,
            sellingPrice = newProductItem.sellingPrice,
            discount = newProductItem.discount,
            stock = newProductItem.stock,
            reservedStock = newProductItem.reservedStock,
            displayable = newProductItem.displayable,
            buyable = newProductItem.buyable,
            sellingPriceErrorCode = newProductItem.sellingPriceErrorCode,
        )
    }

    // Unlike copyBasicInfo, this also takes upcCode, minimumStock and the wholesalePrices list.
    // That list is shared by reference, so later tier edits affect both items.
    // wholesalePriceActivated is not copied.
    fun copyBasicInfoWithWholesale(newProductItem: ProductItemUiModel): ProductItemUiModel {
        return copy(
            upcCode = newProductItem.upcCode,
            skuCode = newProductItem.skuCode,
            normalPrice = newProductItem.normalPrice,
            discountPrice = newProductItem.discountPrice,
            sellingPrice = newProductItem.sellingPrice,
            discount = newProductItem.discount,
            stock = newProductItem.stock,
            minimumStock = newProductItem.minimumStock,
            reservedStock = newProductItem.reservedStock,
            displayable = newProductItem.displayable,
            buyable = newProductItem.buyable,
            wholesalePrices = newProductItem.wholesalePrices,
            sellingPriceErrorCode = newProductItem.sellingPriceErrorCode,
        )
    }

    fun copyOtherInfo(newProductItem: ProductItemUiModel): ProductItemUiModel {
        return copy(
            upcCode = newProductItem.upcCode,
            minimumStock = newProductItem.minimumStock,
        )
    }

    // Only the argument's validity is checked, so an argument with a selling-price error never
    // matches, even when every listed field is equal. normalPrice, upcCode and minimumStock are
    // not compared. images and wholesalePrices use list equality, which relies on their elements'
    // equals.
    fun isBasicInfoSame(productItemUiModel: ProductItemUiModel): Boolean {
        return productItemUiModel.itemName == itemName
            && productItemUiModel.buyable == buyable
            && productItemUiModel.discountPrice == discountPrice
            && productItemUiModel.discount == discount
            && productItemUiModel.displayable == displayable
            && productItemUiModel.sellingPrice == sellingPrice
            && productItemUiModel.isBasicInfoValid()
            && productItemUiModel.stock == stock
            && productItemUiModel.skuCode == skuCode
            && productItemUiModel.images == images
            && productItemUiModel.wholesalePriceActivated == wholesalePriceActivated
            && productItemUiModel.wholesalePrices == wholesalePrices
    }

    // Valid means no selling-price error code is set.
    fun isBasicInfoValid(): Boolean {
        return sellingPriceErrorCode == null
    }

    // The item counts as online only when it is both displayable and buyable.
    fun isOnline(): Boolean {
        return displayable && buyable
    }

    fun isOtherInfoSame(productItemUiModel: ProductItemUiModel): Boolean {
        return productItemUiModel.upcCode == upcCode && productItemUiModel.minimumStock == minimumStock
    }

    // Only discount is updated; sellingPrice is left for the caller to set. For example,
    // normalPrice 200000.0 and newSellingPrice 150000.0 give 25.0. A selling price of 250000.0
    // would give -25.0, which is clamped to 0.0.
    fun setDiscountBasedOnSellingPrice(newSellingPrice: Double) {
        discount =  max(100 - (newSellingPrice/normalPrice * 100), 0.0)
    }

    // Only sellingPrice is updated, and the discount field is not touched. For example,
    // normalPrice 200000.0 with newDiscount 25 gives 150000.0.
    fun setSellingPriceBasedOnDiscount(newDiscount: Int) {
        sellingPrice = (normalPrice * (100 - newDiscount)) / 100
    }

    // Runs only when wholesalePriceActivated is true. It rewrites each tier's price in place, so
    // every copy sharing the same wholesalePrices list sees the new prices.
    fun syncWholesalePriceUiModel() {
        if (wholesalePriceActivated.orFalse()) {
            wholesalePrices?.forEach {
                // Each tier's price is sellingPrice reduced by that tier's discount percent,
                // floored at zero. For example, sellingPrice 100000.0 with wholesaleDiscount 10
                // gives 90000.0, and a discount of 120 gives 0.0.
                it.price = max((100 - it.wholesaleDiscount) * sellingPrice / 100, 0.0)
            }
        }
    }

    // Removes every occurrence of itemName from the generated name and trims the result. For
    // example, "Shirt Red XL" with itemName "Shirt" gives "Red XL".
    fun getVariantName(): String {
        return if (generatedItemName.contains(itemName))
            generatedItemName.replace(itemName, "").trim()
        else generatedItemName
    }

    // Each write here must match, in order and type, the read at the same position in
    // Creator.createFromParcel, or every later field will be read wrongly. Booleans are written as
    // the ints 1 or 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(itemName)
            writeString(generatedItemName)
            writeInt(if (filled) 1 else 0)
            writeString(upcCode)
            writeString(merchantSku)
            writeString(skuCode)
            writeDouble(normalPrice)
            writeDouble(discountPrice)
            writeDouble(sellingPrice)
            writeDoubleValue(discount)
            writeInt(if (synchronizeStock) 1 else 0)
            writeInt(stock)
            writeInt(minimumStock)
            writeInt(reservedStock)
            writeInt(if (displayable) 1 else 0)
            writeInt(if (buyable) 1 else 0)
            // Each collection is written as its size followed by its elements, so the reader knows
            // how many entries to read back.
            writeInt(images.size)
            for (image in images) {
                writeParcelable(image, flags)
            }
            writeInt(attributeMap.size)
            for ((key, value) in attributeMap) {
                writeString(key)
                writeString(value)
            }
            writeInt(nonDefiningItemAttributes.size)
            for ((key, value) in nonDefiningItemAttributes) {
                writeString(key)
                writeString(value)
            }
            // The nullable Boolean takes one int for presence and, only when present, a second int
            // for its value, so null, false and true all survive the round trip.
            if (wholesalePriceActivated == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (wholesalePriceActivated.orFalse()) 1 else 0)
            }
            // A null list writes just 0. An empty list writes 1 and then a count of 0, so the
            // reader can tell the two apart.
            if (wholesalePrices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(wholesalePrices.orEmpty().size)
                for (item in wholesalePrices.orEmpty()) {
                    writeParcelable(item, flags)
                }
            }
            writeInt(if (wholesalePromoActivated) 1 else 0)
            writeString(sourceItemCode)
            writeInt(if (contentChanged) 1 else 0)
            // This pairs with createStringArrayList on the read side.
            writeStringList(promoTypes)
            writeInt(if (hasUpcomingPromo) 1 else 0)
            writeInt(if (hasOngoingPromo) 1 else 0)
            writeInt(if (hasUpcomingAndOngoingPromo) 1 else 0)
            writeInt(if (hasUpcomingBlibliPromo) 1 else 0)
            writeInt(if (hasOngoingBlibliPromo) 1 else 0)
            writeInt(if (hasUpcomingPromoDiscount) 1 else 0)
            writeInt(if (hasOngoingPromoDiscount) 1 else 0)
            writeInt(if (merchantPromoDiscount) 1 else 0)
            writeInt(if (promoBundling) 1 else 0)
            writeInt(if (itemCampaignMapped) 1 else 0)
            writeInt(if (itemCampaignActivated) 1 else 0)
            writeDoubleValue(campaignPrice)
            writeDoubleValue(minimumCampaignPrice)
            writeDoubleValue(maximumCampaignPrice)
            writeInt(if (priceEditEnabled) 1 else 0)
            writeString(productImageFolder)
            // The enum is stored by its constant name. On read, valueOf throws if that name no
            // longer exists in PriceAndStockErrorCode.
            if (sellingPriceErrorCode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(sellingPriceErrorCode?.name)
            }
            writeInt(if (pagination) 1 else 0)
        }
    }

    // Starts from a default instance and assigns each field in the exact order writeToParcel wrote
    // them.
    class Creator : Parcelable.Creator<ProductItemUiModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProductItemUiModel {
            return ProductItemUiModel().apply {
                with(parcel) {
                    // The non-null String fields are always written as real strings, so these
                    // reads return non-null values for parcels this class wrote.
                    itemName = readString()!!
                    generatedItemName = readString()!!
                    filled = readInt() != 0
                    upcCode = readString()!!
                    merchantSku = readString()!!
                    skuCode = readString()!!
                    normalPrice = readDouble()
                    discountPrice = readDouble()
                    sellingPrice = readDouble()
                    discount = readDoubleValue()
                    synchronizeStock = readInt() != 0
                    stock = readInt()
                    minimumStock = readInt()
                    reservedStock = readInt()
                    displayable = readInt() != 0
                    buyable = readInt() != 0
                    val imageCount = readInt()
                    val imageList = ArrayList<ProductVariantDetailImageUiModel?>(imageCount)
                    repeat(imageCount) {
                        // Elements are read using this class's class loader.
                        imageList.add(readParcelable(ProductItemUiModel::class.java.classLoader))
                    }
                    images = imageList as List<ProductVariantDetailImageUiModel>
                    val attributeCount = readInt()
                    // LinkedHashMap keeps the entries in the order they were written, matching the
                    // source map's iteration order.
                    attributeMap = LinkedHashMap<String, String>(attributeCount).apply {
                        repeat(attributeCount) {
                            put(readString().orEmpty(), readString().orEmpty())
                        }
                    }
                    val nonDefiningAttributeCount = readInt()
                    nonDefiningItemAttributes = LinkedHashMap<String, String>(nonDefiningAttributeCount).apply {
                        repeat(nonDefiningAttributeCount) {
                            put(readString().orEmpty(), readString().orEmpty())
                        }
                    }
                    // The condition's readInt runs first, and the value's readInt runs only when
                    // the presence flag is non-zero, mirroring the write.
                    wholesalePriceActivated = if (readInt() == 0) null else (readInt() != 0)
                    wholesalePrices = if (readInt() == 0) {
                        null
                    } else {
                        val wholesalePriceCount = readInt()
                        val wholesalePriceList = ArrayList<WholesalePriceUiModel?>(wholesalePriceCount)
                        repeat(wholesalePriceCount) {
                            wholesalePriceList.add(readParcelable(ProductItemUiModel::class.java.classLoader))
                        }
                        wholesalePriceList as List<WholesalePriceUiModel>
                    }
                    wholesalePromoActivated = readInt() != 0
                    sourceItemCode = readString()!!
                    contentChanged = readInt() != 0
                    // Reads the list written by writeStringList.
                    promoTypes = createStringArrayList()!!
                    hasUpcomingPromo = readInt() != 0
                    hasOngoingPromo = readInt() != 0
                    hasUpcomingAndOngoingPromo = readInt() != 0
                    hasUpcomingBlibliPromo = readInt() != 0
                    hasOngoingBlibliPromo = readInt() != 0
                    hasUpcomingPromoDiscount = readInt() != 0
                    hasOngoingPromoDiscount = readInt() != 0
                    merchantPromoDiscount = readInt() != 0
                    promoBundling = readInt() != 0
                    itemCampaignMapped = readInt() != 0
                    itemCampaignActivated = readInt() != 0
                    campaignPrice = readDoubleValue()
                    minimumCampaignPrice = readDoubleValue()
                    maximumCampaignPrice = readDoubleValue()
                    priceEditEnabled = readInt() != 0
                    productImageFolder = readString()!!
                    sellingPriceErrorCode = if (readInt() == 0) {
                        null
                    } else {
                        // The name read here is the one written by sellingPriceErrorCode?.name.
                        PriceAndStockErrorCode.valueOf(readString()!!)
                    }
                    pagination = readInt() != 0
                }
            }
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<ProductItemUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ProductItemUiModel> = Creator()
    }
}

// A nullable double is written as a presence flag followed by the value
private fun Parcel.writeDoubleValue(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * Reads the presence flag, then reads the double only when the flag is non-zero, matching
 * writeDoubleValue.
 */
private fun Parcel.readDoubleValue(): Double? {
    return if (readInt() == 0) null else readDouble()
}
