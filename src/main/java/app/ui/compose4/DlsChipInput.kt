package app.ui.compose4

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel order is text, enabled, selected, type, size, data type, and the creator must read the
 * fields back in this order.
 */
data class DlsChipInput(
    /** The text displayed on the chip. */
    val text: String?,

    /** True if the chip is enabled, false if disabled. */
    val isEnabled: Boolean,

    /** True if the chip is selected, false otherwise. */
    var isSelected: Boolean,

    /** The chip type. */
    val chipType: Int,

    /** The chip size. */
    val chipSize: Int,

    /** The chip data type. */
    val chipDataType: Int

) : Parcelable {

    /** Builds an enabled, unselected chip; bit 1 of [bitflag] leaves the text null. */
    constructor(text: String?, bitflag: Int) : this(
        text = if (bitflag and 1 != 0) null else text,
        isEnabled = true,
        isSelected = false,
        chipType = 0,
        chipSize = 1,
        chipDataType = 1
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // The booleans are written as the ints 1 and 0 because the fields are written one by one
        // with writeInt.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(chipType)
        dest.writeInt(chipSize)
        dest.writeInt(chipDataType)
    }

    companion object {
        @JvmField
        val CREATOR = Cell2(1)
    }
}
