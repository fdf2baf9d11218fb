/*
 * Describes one product image slot in the edit screens and makes it Parcelable. Identity rests on
 * id, imageUri and mainImage through equals, which list checks such as containsAll rely on.
 * isValid decides which images count at all. writeToParcel and CREATOR must handle the same fields
 * in the same order.
 */
package com.midarix.blibli.mta.shared.product.model

import android.text.TextUtils as StringUtils
import android.os.Parcel
import android.os.Parcelable
import app.util4.toBooleanOrFalse
import java.io.InputStream
import java.util.UUID

data class ProductImageUiModel(
        var id: String = UUID.randomUUID().toString(),
        val showPlaceholder: Boolean = true,
        var imageUri: String = "",
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val validatedValue: Pair<Boolean, InputStream?>? = null,
        var mainImage: Boolean = false,
        var selected: Boolean = false,
        var commonImage: Boolean = false,
        var oldImage: Boolean = false,
        var oldLocationPath: String = "",
        var active: Boolean = false,
        var activeLocation: Boolean? = null,
        var deleted: Boolean = false,
        var oldMainImage: Boolean = false,
        /** Set on the edit flow's stored images (ProductMapperKt2). */
        var isImageEditable: Boolean = false,
        /** The compressed copy's path, set by the media screens' image step. */
        var compressedImage: String = "",
        var isCompressed: Boolean = false) : Parcelable {

    /**
     * An empty imageUri marks a slot with no picked image.
     */
    val isDefaultImage: Boolean
        get() = StringUtils.isEmpty(imageUri)

    /**
     * Valid only for a non-placeholder image without error that either passed validation or
     * already has a stored location path; an old image with oldLocationPath set passes even when
     * validatedValue is null.
     */
    val isValid: Boolean
        get() = !showPlaceholder
                && !hasError
                && (toBooleanOrFalse(validatedValue?.first)
                || !StringUtils.isEmpty(oldLocationPath))

    /**
     * Only id, imageUri and mainImage are compared. Two copies that differ in selected, deleted or
     * loading state are equal, but moving the main flag makes them unequal.
     */
    override fun equals(other: Any?): Boolean {
        val model = other as? ProductImageUiModel ?: return false
        return id == model.id
                && imageUri == model.imageUri
                && mainImage == model.mainImage
    }

    /**
     * Hashes only id, which stays consistent with equals because equal models always share an id.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position.
     * Adding, removing or reordering a field means changing both methods together.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.apply {
            writeString(id)
            writeInt(if (showPlaceholder) 1 else 0)
            writeString(imageUri)
            writeInt(if (isLoading) 1 else 0)
            writeInt(if (hasError) 1 else 0)
            // Only the validation flag is parcelled: the picked image's stream can't be.
            writeSerializable(validatedValue?.first)
            writeInt(if (mainImage) 1 else 0)
            writeInt(if (selected) 1 else 0)
            writeInt(if (commonImage) 1 else 0)
            writeInt(if (oldImage) 1 else 0)
            writeString(oldLocationPath)
            writeInt(if (active) 1 else 0)
            // null is written as a single 0, otherwise a 1 followed by the value
            activeLocation?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: kotlin.run {
                writeInt(0)
            }
            writeInt(if (deleted) 1 else 0)
            writeInt(if (oldMainImage) 1 else 0)
            writeInt(if (isImageEditable) 1 else 0)
            writeString(compressedImage)
            writeInt(if (isCompressed) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductImageUiModel> {
        override fun createFromParcel(parcel: Parcel): ProductImageUiModel {
            // Arguments are positional in constructor order. The three !! reads expect strings
            // that were written from non-null fields. validatedValue comes back as the flag paired
            // with a null stream, so a restored image keeps its validity but not its data.
            return ProductImageUiModel(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    (parcel.readSerializable() as Boolean?)?.let { Pair(it, null) },
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        /**
         * Creates the typed arrays that the Parcelable contract needs for parcelled lists.
         */
        override fun newArray(size: Int): Array<ProductImageUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
