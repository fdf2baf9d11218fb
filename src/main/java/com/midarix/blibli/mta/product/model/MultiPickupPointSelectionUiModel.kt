/*
 * Pairs a pickup point with a selection flag, extends LoadableState, and is passed through a
 * Parcel by hand-written Parcelable code. writeToParcel stores the nested pickup point first and
 * then the flag as 1 or 0, and createFromParcel reads them back in that same order.
 */
package com.midarix.blibli.mta.product.model

import android.os.Parcel
import android.os.Parcelable
import base.LoadableState
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

data class MultiPickupPointSelectionUiModel(
    var pickupPointUiModel: PickupPointUiModel = PickupPointUiModel(),
    var isSelected: Boolean = false
) : LoadableState(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultiPickupPointSelectionUiModel> = object : Parcelable.Creator<MultiPickupPointSelectionUiModel> {
            override fun createFromParcel(parcel: Parcel): MultiPickupPointSelectionUiModel {
                return MultiPickupPointSelectionUiModel(
                    pickupPointUiModel = parcel.readParcelable<PickupPointUiModel>(
                        MultiPickupPointSelectionUiModel::class.java.classLoader
                    )!!,
                    isSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<MultiPickupPointSelectionUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pickupPointUiModel, flags)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
