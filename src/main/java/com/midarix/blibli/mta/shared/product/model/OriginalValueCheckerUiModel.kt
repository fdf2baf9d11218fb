/*
 * Moves a product's text fields, item list and attribute maps through an Android Parcel using a
 * hand-written layout. Writing puts the five strings first, then each nullable list as a presence
 * flag, a count and its entries, then the specification map as a size and key/value pairs. Creator
 * reads that sequence back in the same order, so any change on one side must be mirrored on the
 * other.
 */
package com.midarix.blibli.mta.shared.product.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

data class OriginalValueCheckerUiModel(
    var name: String? = null,
    var description: String? = null,
    var brand: String? = null,
    var category: String? = null,
    var uniqueSellingPoint: String? = null,
    var productItemUiModels: List<ProductItemUiModel>? = null,
    var definingAttributes: List<Map<String, String>>? = null,
    var specificationAttributes: Map<String, String> = emptyMap()
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each write here has a matching read in createFromParcel; adding or reordering one shifts
     * every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        writeString(description)
        writeString(brand)
        writeString(category)
        writeString(uniqueSellingPoint)
        // The 0/1 flag keeps null apart from empty: an empty list writes 1 then a count of 0.
        if (productItemUiModels == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productItemUiModels.orEmpty().size)
            productItemUiModels.orEmpty().forEach {
                // Items are written inline with no length prefix, so reading relies on
                // ProductItemUiModel's creator consuming exactly what it wrote.
                it.writeToParcel(dest, flags)
            }
        }
        if (definingAttributes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(definingAttributes.orEmpty().size)
            // Example: a list holding one map {"color"="red"} writes 1, 1, 1, "color", "red".
            definingAttributes.orEmpty().forEach { hashMap ->
                writeInt(hashMap.size)
                hashMap.forEach { writeString(it.key);writeString(it.value) }
            }
        }
        // This map is non-null, so it has no presence flag; an empty map writes only a size of 0.
        val hashMap = specificationAttributes
        writeInt(hashMap.size)
        hashMap.forEach { writeString(it.key);writeString(it.value) }
    }

    class Creator: Parcelable.Creator<OriginalValueCheckerUiModel> {
        // Keys and values are stored exactly as read from the parcel, nulls included.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OriginalValueCheckerUiModel {
            return OriginalValueCheckerUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                // Any nonzero flag is read as a present list.
                0 -> null
                else -> mutableListOf<ProductItemUiModel>().apply {
                    repeat(parcel.readInt()) {
                            add(parcelableCreator<ProductItemUiModel>().createFromParcel(parcel))
                        }
                }
                },
                when(parcel.readInt()) {
                    0 -> null
                    else -> mutableListOf<Map<String, String>>().apply {
                        repeat(parcel.readInt()) {
                            // LinkedHashMap keeps pairs in written order; a repeated key keeps its
                            // last value.
                            val hashMap = LinkedHashMap<String?, String?>()
                            repeat(parcel.readInt()) {
                                hashMap[parcel.readString()] = parcel.readString()
                            }
                            add(hashMap as Map<String, String>)
                        }
                    }
                },
                LinkedHashMap<String?, String?>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString(), parcel.readString())
                    }
                } as Map<String, String>
            )
        }

        override fun newArray(size: Int): Array<OriginalValueCheckerUiModel?> {
            return Array(size) { null }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginalValueCheckerUiModel> = Creator()
    }
}
