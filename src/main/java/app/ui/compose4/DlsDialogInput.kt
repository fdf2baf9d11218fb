package app.ui.compose4

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel order is title, message, three booleans, button size, orientation, type, and the creator
 * must read the fields back in this same order.
 */
data class DlsDialogInput(
    /** The title of the dialog. */
    var title: String?,

    /** The message of the dialog. */
    var message: String?,

    /** True if dismiss on back press is enabled, false otherwise. */
    val dismissOnBackPress: Boolean,

    /** True if dismiss on click outside is enabled, false otherwise. */
    val dismissOnClickOutside: Boolean,

    /** True if the dialog should be shown, false otherwise. */
    var showDialog: Boolean,

    /** The size of the dialog button. */
    var dialogButtonSize: Int,

    /** The orientation of the dialog. */
    var orientation: Int,

    /** The type of the dialog. */
    var dialogType: Int

) : Parcelable {

    /** Builds a hidden dialog without texts; bit 0x80 of [bitflag] resets the type to 0. */
    constructor(dialogType: Int, bitflag: Int) : this(
        title = null,
        message = null,
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        showDialog = false,
        dialogButtonSize = 0,
        orientation = 0,
        dialogType = if (bitflag and 128 != 0) 0 else dialogType
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        // Each boolean is stored as 1 or 0 so the creator can read it back with readInt.
        dest.writeInt(if (dismissOnBackPress) 1 else 0)
        dest.writeInt(if (dismissOnClickOutside) 1 else 0)
        dest.writeInt(if (showDialog) 1 else 0)
        dest.writeInt(dialogButtonSize)
        dest.writeInt(orientation)
        dest.writeInt(dialogType)
    }

    companion object {

        @JvmField
        val CREATOR = Cell2(2)
    }
}
