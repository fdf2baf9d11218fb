package app.ui.compose

import android.os.Parcel
import android.os.Parcelable

/**
 * What a dialog shows: its texts, how it may be dismissed, whether it is showing, and its button
 * size, button orientation and type. Parcel order is the constructor order; ParcelCreator kind 4
 * reads it back.
 */
data class DialogInput(
    var title: String? = null,
    var description: String? = null,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    var showDialog: Boolean = false,
    var dialogButtonSize: Int = 0,
    var buttonVerticalOrientation: Int = 0,
    var dialogType: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(if (dismissOnBackPress) 1 else 0)
        dest.writeInt(if (dismissOnClickOutside) 1 else 0)
        dest.writeInt(if (showDialog) 1 else 0)
        dest.writeInt(dialogButtonSize)
        dest.writeInt(buttonVerticalOrientation)
        dest.writeInt(dialogType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogInput> = ParcelCreator(4) as Parcelable.Creator<DialogInput>

        /**
         * A copy of [source] that keeps the fields whose bit is set in [keep] (bit 0 the title, in
         * constructor order, to bit 7 the type); each other field is cleared to null, false or 0.
         * For example 239 keeps everything but showDialog, which hides the dialog.
         */
        @JvmStatic
        fun copyOf(source: DialogInput, keep: Int): DialogInput = DialogInput(
            if (keep and 1 != 0) source.title else null,
            if (keep and 2 != 0) source.description else null,
            keep and 4 != 0 && source.dismissOnBackPress,
            keep and 8 != 0 && source.dismissOnClickOutside,
            keep and 16 != 0 && source.showDialog,
            if (keep and 32 != 0) source.dialogButtonSize else 0,
            if (keep and 64 != 0) source.buttonVerticalOrientation else 0,
            if (keep and 128 != 0) source.dialogType else 0
        )
    }
}
