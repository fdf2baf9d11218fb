/*
 * Describes a brand with an approval status and selected, disabled and active flags, and makes it
 * Parcelable. writeToParcel writes three strings, then three flags as ints, and Creator reads them
 * back in the same positions, so the two sequences must stay aligned. equals and hashCode cover
 * the same six properties.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcel
import android.os.Parcelable

data class BrandUiModel(
    var brandCode: String = "",
    var brandName: String = "",
    var brandApprovalStatus: String = "",
    var selected: Boolean = false,
    var disabled: Boolean = false,
    var active: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandCode)
        parcel.writeString(brandName)
        parcel.writeString(brandApprovalStatus)
        // Each flag becomes 1 or 0, and createFromParcel maps any non-zero int back to true.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandUiModel) return false

        if (brandCode != other.brandCode) return false
        if (brandName != other.brandName) return false
        if (brandApprovalStatus != other.brandApprovalStatus) return false
        if (selected != other.selected) return false
        if (disabled != other.disabled) return false
        if (active != other.active) return false

        return true
    }

    /**
     * Mixes all six properties with the multiply-by-31 scheme, matching equals. Two brands that
     * differ only in selected are therefore unequal and usually hash differently.
     */
    override fun hashCode(): Int {
        var result = brandCode.hashCode()
        result = 31 * result + brandName.hashCode()
        result = 31 * result + brandApprovalStatus.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }

    class Creator : Parcelable.Creator<BrandUiModel> {
        override fun createFromParcel(parcel: Parcel): BrandUiModel {
            // Named arguments make the mapping explicit, but the reads still consume the parcel in
            // write order, from brandCode first to active last.
            return BrandUiModel(
                brandCode = parcel.readString()!!,
                brandName = parcel.readString()!!,
                brandApprovalStatus = parcel.readString()!!,
                selected = parcel.readInt() != 0,
                disabled = parcel.readInt() != 0,
                active = parcel.readInt() != 0
            )
        }

        /**
         * Returns a typed array of the requested size filled with nulls, for the framework to
         * populate when unparceling arrays of brands.
         */
        override fun newArray(size: Int): Array<BrandUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BrandUiModel> = Creator()
    }

}
