/*
 * Carries four boolean flags through a Parcel with hand-written Parcelable code. writeToParcel
 * stores each flag as an int, 1 or 0, and CREATOR.createFromParcel reads the same four ints back,
 * treating any nonzero value as true.
 */
package com.midarix.blibli.mta.product.model

import android.os.Parcel
import android.os.Parcelable

data class MultiPickupPointFlagUiModel(
    var isShippingActive: Boolean = false,
    var isCncActive: Boolean = false,
    var isEditFlow: Boolean = false,
    var isFbbActive: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiPickupPointFlagUiModel> = object : Parcelable.Creator<MultiPickupPointFlagUiModel> {
            override fun createFromParcel(parcel: Parcel): MultiPickupPointFlagUiModel {
                // Reads must follow the exact order used in writeToParcel (shipping, CNC, edit
                // flow, FBB), because a Parcel holds no field names; swapping two reads would
                // silently give one flag another's value.
                return MultiPickupPointFlagUiModel(
                    isShippingActive = parcel.readInt() != 0,
                    isCncActive = parcel.readInt() != 0,
                    isEditFlow = parcel.readInt() != 0,
                    isFbbActive = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MultiPickupPointFlagUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isShippingActive) 1 else 0)
        dest.writeInt(if (isCncActive) 1 else 0)
        dest.writeInt(if (isEditFlow) 1 else 0)
        dest.writeInt(if (isFbbActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
