/*
 * Holds editable product information for product creation and parcels it by hand instead of
 * through generated code. The write method and the Creator's read method must handle the fields in
 * the same order, because a parcel carries no field names. Nested brand, category and attribute
 * models are written into the same parcel through their own writers and creators. Cloning
 * deep-copies only the category.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductInformationUiModel(
    var revisionReason: String? = null,
    var productCode: String = "",
    var productSku: String = "",
    var productName: String = "",
    var description: String = "",
    var uniqueSellingPoint: String = "",
    var videoUrl: String = "",
    var brand: BrandUiModel = BrandUiModel(),
    var categoryUiModel: CategoryUiModel = CategoryUiModel(),
    var productInformationAttributes: MutableList<ProductAttributeUiModel> = ArrayList(),
    var oldProductCode: String? = null,
    var oldProductName: String? = null,
    var isUniqueSellingPointValid: Boolean = true,
    var productNameEditable: Boolean = true,
    val fetchProductNameEditableError : Boolean = false,
    var freeSample: Boolean = false,
    var syncToMasterProduct: Boolean = false,
    var showSyncToMasterProduct: Boolean = false,
) : Parcelable, Cloneable {
    /**
     * Counts as empty only when all six listed strings are empty. Code, SKU, attributes and flags
     * are ignored.
     */
    fun isEmpty(): Boolean {
        return categoryUiModel.categoryCode.isEmpty()
                && brand.brandCode.isEmpty()
                && description.isEmpty()
                && productName.isEmpty()
                && videoUrl.isEmpty()
                && uniqueSellingPoint.isEmpty()
    }

    public override fun clone(): ProductInformationUiModel {
        // The data-class copy is shallow, so brand and the attributes list stay shared with the
        // original and only the category gets its own clone.
        return copy(categoryUiModel = categoryUiModel.clone())
    }

    /**
     * False only when the sync toggle is both shown and switched on. For example, shown=true and
     * sync=true give false, and shown=false gives true whatever sync is.
     */
    fun isProductEditableBySynchronize(): Boolean =
        !showSyncToMasterProduct || !syncToMasterProduct

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added or moved on one
     * side must be mirrored on the other, or every later read is misaligned.
     */
    class Creator : Parcelable.Creator<ProductInformationUiModel> {
        override fun createFromParcel(source: Parcel): ProductInformationUiModel {
            val revisionReason = source.readString()
            // The !! makes a null in any of these non-null slots throw. Only the revision reason
            // and the two old values may be null.
            val productCode = source.readString()!!
            val productSku = source.readString()!!
            val productName = source.readString()!!
            val description = source.readString()!!
            val uniqueSellingPoint = source.readString()!!
            val videoUrl = source.readString()!!
            val brand = BrandUiModel.CREATOR.createFromParcel(source)
            // The category is read through the parcelize creator, while brand and attributes use
            // their CREATOR fields.
            val category = parcelableCreator<CategoryUiModel>().createFromParcel(source)
            // Attributes are stored as a count followed by each parcelled element
            val attributeCount = source.readInt()
            // The count is also the initial capacity. With zero, the loop is skipped and the list
            // is empty.
            val productInformationAttributes = ArrayList<ProductAttributeUiModel>(attributeCount)
            for (i in 0 until attributeCount) {
                productInformationAttributes.add(ProductAttributeUiModel.CREATOR.createFromParcel(source))
            }
            return ProductInformationUiModel(
                revisionReason = revisionReason,

                productCode = productCode,
                productSku = productSku,
                productName = productName,
                description = description,
                uniqueSellingPoint = uniqueSellingPoint,
                videoUrl = videoUrl,
                brand = brand,
                categoryUiModel = category,
                productInformationAttributes = productInformationAttributes,

                oldProductCode = source.readString(),
                oldProductName = source.readString(),
                isUniqueSellingPointValid = source.readInt() != 0,
                productNameEditable= source.readInt() != 0,
                fetchProductNameEditableError = source.readInt() != 0,
                freeSample = source.readInt() != 0,
                syncToMasterProduct = source.readInt() != 0,
                showSyncToMasterProduct = source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProductInformationUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInformationUiModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(revisionReason)
        dest.writeString(productCode)
        dest.writeString(productSku)
        dest.writeString(productName)
        dest.writeString(description)
        dest.writeString(uniqueSellingPoint)
        dest.writeString(videoUrl)
        brand.writeToParcel(dest, flags)
        categoryUiModel.writeToParcel(dest, flags)
        // The size goes first so that the reader knows how many attribute elements follow.
        dest.writeInt(productInformationAttributes.size)
        for (attribute in productInformationAttributes) {
            attribute.writeToParcel(dest, flags)
        }
        dest.writeString(oldProductCode)
        dest.writeString(oldProductName)
        // Each flag is written as 1 or 0, in the same order the Creator reads them.
        dest.writeInt((if (isUniqueSellingPointValid) 1 else 0))
        dest.writeInt((if (productNameEditable) 1 else 0))
        dest.writeInt((if (fetchProductNameEditableError) 1 else 0))
        dest.writeInt((if (freeSample) 1 else 0))
        dest.writeInt((if (syncToMasterProduct) 1 else 0))
        dest.writeInt((if (showSyncToMasterProduct) 1 else 0))
    }
}
