/*
 * Describes a button's text, state, look and optional icon, and lets it travel through a Parcel.
 * writeToParcel and CREATOR handle the fields in the same fixed order, so any new field must go
 * into both at the same position.
 */
package app.ui.compose4

import android.os.Parcel
import android.os.Parcelable

data class DlsButtonInput(
    val text: String?,
    val isEnabled: Boolean = true,
    val buttonSize: Int = 0,
    val buttonType: Int = 2,
    val buttonColor: Int = 5,
    val isPaddingRequired: Boolean = true,
    val iconId: Int? = null,
    val showProgress: Boolean = false,
    val showDropDown: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // Booleans travel as ints, 1 for true and 0 for false; when reading, only 1 counts as
        // true.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(buttonSize)
        dest.writeInt(buttonType)
        dest.writeInt(buttonColor)
        dest.writeInt(if (isPaddingRequired) 1 else 0)
        // A nullable icon id is written as a presence flag: 1 followed by the id, or a lone 0. An
        // id of 7 therefore takes two ints.
        dest.run { if (iconId != null) writeInt(1).also { writeInt(iconId) } else writeInt(0) }
        dest.writeInt(if (showProgress) 1 else 0)
        dest.writeInt(if (showDropDown) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DlsButtonInput> {
            override fun createFromParcel(parcel: Parcel): DlsButtonInput = DlsButtonInput(
                text = parcel.readString(),
                isEnabled = parcel.readInt() == 1,
                buttonSize = parcel.readInt(),
                buttonType = parcel.readInt(),
                buttonColor = parcel.readInt(),
                isPaddingRequired = parcel.readInt() == 1,
                iconId = if (parcel.readInt() == 1) parcel.readInt() else null,
                showProgress = parcel.readInt() == 1,
                showDropDown = parcel.readInt() == 1
            )
            override fun newArray(size: Int): Array<DlsButtonInput?> = arrayOfNulls(size)
        }
    }
}
