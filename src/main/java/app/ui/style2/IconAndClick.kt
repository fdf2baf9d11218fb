package app.ui.style2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class IconAndClick(
    val drawableId: Int,
    val iconColorType: Int = 0,
    val iconClick: (() -> Unit)? = null
) : Parcelable {
    /**
     * Field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawableId)
        parcel.writeInt(iconColorType)
        // The cast throws ClassCastException when the lambda instance is not Serializable, so
        // parcelling can fail at runtime.
        parcel.writeSerializable(iconClick as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IconAndClick> {
        override fun createFromParcel(parcel: Parcel): IconAndClick {
            val drawableId = parcel.readInt()
            val iconColorType = parcel.readInt()
            // The safe cast yields null when the restored object is not a function, so the click
            // handler may be lost.
            val iconClick: (() -> Unit)? = parcel.readSerializable() as? (() -> Unit)
            return IconAndClick(drawableId, iconColorType, iconClick)
        }

        override fun newArray(size: Int): Array<IconAndClick?> {
            return arrayOfNulls(size)
        }
    }
}
