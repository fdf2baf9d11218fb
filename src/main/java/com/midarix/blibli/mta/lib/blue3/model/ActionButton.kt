/*
 * Holds a button's text, click callback and drawable resource, and makes it Parcelable by hand.
 * writeToParcel and the nested Creator must handle the same fields in the same order: text, a
 * serializable slot, then a flagged drawable. A restored button keeps its text and drawable.
 */
package com.midarix.blibli.mta.lib.blue3.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import java.io.Serializable

data class ActionButton(
    val text: String? = null,
    val onClickListener: (() -> Unit)? = null,
    @DrawableRes val drawable: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The listener cannot be restored from a parcel, so its slot is always written empty
        parcel.writeSerializable(null as Serializable?)
        // A leading 0/1 marks whether a drawable follows
        if (drawable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawable)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ActionButton> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ActionButton {
            return ActionButton(
                parcel.readString(),
                parcel.readSerializable() as (() -> Unit)?,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ActionButton?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionButton> = Creator()
    }
}
