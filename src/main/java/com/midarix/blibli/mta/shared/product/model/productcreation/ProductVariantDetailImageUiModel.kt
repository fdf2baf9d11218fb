/*
 * Holds one product-variant image with flags for its compression state, default status, earlier
 * saved values and common-image status, and makes it Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Each nullable Boolean is written as a
 * presence int, followed by a value int only when it is present.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable

data class ProductVariantDetailImageUiModel(
        var imageName: String = "",
        var imageUri: String = "",
        var isDefaultImage: Boolean = false,
        var isImageCompressed: Boolean = false,
        var imageCompressionErrorFlag: Boolean = false,
        var oldImage: Boolean = false,
        var oldLocationPath: String = "",
        var active: Boolean? = null,
        var oldIsDefaultImage: Boolean = false,
        // true = this item is a common image
        var commonImage: Boolean = false,
        var activeLocation: Boolean? = null
) : Parcelable {

    /**
     * Compares only the URI, the default flag and the common flag, so two entries that differ only
     * in name, compression flags or old values count as the same content.
     */
    fun isContentDifferent(productVariantDetailImageUiModel: ProductVariantDetailImageUiModel): Boolean =
            imageUri != productVariantDetailImageUiModel.imageUri ||
                    isDefaultImage != productVariantDetailImageUiModel.isDefaultImage ||
                    commonImage != productVariantDetailImageUiModel.commonImage

    /**
     * Only the compression-error flag decides validity; isImageCompressed is not checked.
     */
    fun isValid(): Boolean = !imageCompressionErrorFlag

    /**
     * Reads fields in the same order as writeToParcel; the `!!` throws if a string slot holds
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt().let {
                // A presence int of 0 means null, and then no value int follows, so nothing more
                // is read here.
                if (it == 0) null else parcel.readInt() != 0
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt() != 0
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageName)
        parcel.writeString(imageUri)
        parcel.writeInt(if (isDefaultImage) 1 else 0)
        parcel.writeInt(if (isImageCompressed) 1 else 0)
        parcel.writeInt(if (imageCompressionErrorFlag) 1 else 0)
        parcel.writeInt(if (oldImage) 1 else 0)
        parcel.writeString(oldLocationPath)
        // For example, active = false writes 1 then 0, while null writes only 0, which keeps the
        // reader aligned.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active == true) 1 else 0)
        }
        parcel.writeInt(if (oldIsDefaultImage) 1 else 0)
        parcel.writeInt(if (commonImage) 1 else 0)

        // Uses the same presence-then-value encoding as active, and must stay last to match the
        // reader.
        if (activeLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (activeLocation == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the factory Android uses to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductVariantDetailImageUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductVariantDetailImageUiModel {
            return ProductVariantDetailImageUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ProductVariantDetailImageUiModel?> {
            return arrayOfNulls(size)
        }

        /**
         * The order of a product item's images. The model holds no sequence number: an image's
         * sequence is its place in the item's list, so all compare equal and a (stable) sort keeps
         * that order.
         */
        @JvmStatic
        fun productItemImageSequenceAscendingOrderCompatator(): Comparator<ProductVariantDetailImageUiModel> =
            Comparator { _, _ -> 0 }
    }
}
