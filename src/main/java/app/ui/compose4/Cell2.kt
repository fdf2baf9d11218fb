package app.ui.compose4

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel creator shared by the design-system inputs of this package; [kind] picks the class:
 * 1 builds a [DlsChipInput], 2 a [DlsDialogInput]. Fields are read in the order their
 * writeToParcel writes them, booleans as the ints 1 and 0.
 */
class Cell2(private val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        1 -> DlsChipInput(
            text = parcel.readString(),
            isEnabled = parcel.readInt() != 0,
            isSelected = parcel.readInt() != 0,
            chipType = parcel.readInt(),
            chipSize = parcel.readInt(),
            chipDataType = parcel.readInt()
        )
        2 -> DlsDialogInput(
            title = parcel.readString(),
            message = parcel.readString(),
            dismissOnBackPress = parcel.readInt() != 0,
            dismissOnClickOutside = parcel.readInt() != 0,
            showDialog = parcel.readInt() != 0,
            dialogButtonSize = parcel.readInt(),
            orientation = parcel.readInt(),
            dialogType = parcel.readInt()
        )
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        1 -> arrayOfNulls<DlsChipInput>(size)
        2 -> arrayOfNulls<DlsDialogInput>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<Any?>
}
