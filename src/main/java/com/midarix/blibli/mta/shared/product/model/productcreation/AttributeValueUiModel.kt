/*
 * Holds one attribute value picked during product creation and makes it Parcelable so it can
 * travel inside a Bundle. writeToParcel emits the nine properties in a fixed order, and the nested
 * Creator reads them back by position in that same order, so both sides must change together. The
 * optional color model is guarded by a 0/1 presence marker, and booleans are stored as ints.
 * equals and hashCode cover exactly the same nine properties, so equal instances hash alike.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable

data class AttributeValueUiModel(
    val allowedAttributeCode : String = "",
    var attributeCode : String = "",
    var id: String = "",
    var attributeName: String = "",
    var sequence: Int = 0,
    var value: String = "",
    var selectedColorAttributeUiModel: SelectedColorUiModel? = null,
    var removedByBlibli: Boolean = false,
    var isNewAdd: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allowedAttributeCode)
        parcel.writeString(attributeCode)
        parcel.writeString(id)
        parcel.writeString(attributeName)
        parcel.writeInt(sequence)
        parcel.writeString(value)
        // A presence marker comes before the nested model: 0 means null and nothing more is
        // written, 1 means the color model's own fields follow. createFromParcel checks this int
        // before reading, so dropping it would shift every later read.
        selectedColorAttributeUiModel.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        // Booleans become 1 or 0 ints, and the reader treats any non-zero int as true.
        parcel.writeInt(if (removedByBlibli) 1 else 0)
        parcel.writeInt(if (isNewAdd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeValueUiModel) return false

        if (allowedAttributeCode != other.allowedAttributeCode) return false
        if (attributeCode != other.attributeCode) return false
        if (id != other.id) return false
        if (attributeName != other.attributeName) return false
        if (sequence != other.sequence) return false
        if (value != other.value) return false
        if (selectedColorAttributeUiModel != other.selectedColorAttributeUiModel) return false
        if (removedByBlibli != other.removedByBlibli) return false
        if (isNewAdd != other.isNewAdd) return false

        return true
    }

    /**
     * Combines the same nine properties as equals using the multiply-by-31 scheme. A null color
     * model adds 0, because Kotlin's hashCode on a nullable receiver returns 0 for null.
     */
    override fun hashCode(): Int {
        var result = allowedAttributeCode.hashCode()
        result = 31 * result + attributeCode.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + attributeName.hashCode()
        result = 31 * result + sequence.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (selectedColorAttributeUiModel.hashCode())
        result = 31 * result + removedByBlibli.hashCode()
        result = 31 * result + isNewAdd.hashCode()
        return result
    }

    class Creator : Parcelable.Creator<AttributeValueUiModel> {
        /**
         * Reads values strictly by position, in write order. Each !! would throw on a null string,
         * which writeToParcel cannot produce because every string property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): AttributeValueUiModel {
            return AttributeValueUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SelectedColorUiModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AttributeValueUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AttributeValueUiModel> = Creator()
    }

}
