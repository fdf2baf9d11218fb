/*
 * Holds the settings of an edit-text field and lets them travel through an Android Parcel.
 * writeToParcel writes each property in declaration order, and CREATOR.createFromParcel reads them
 * back by position in that same order, so the two must change together. Booleans travel as 1 or 0
 * ints.
 */
package app.ui.compose4

import android.os.Parcel
import android.os.Parcelable

data class DlsEditTextInput(
    val hintText: String? = null,
    val label: String? = null,
    var message: String = "",
    val title: String? = null,
    val helperText: String? = null,
    val singleLine: Boolean = true,
    var enabled: Boolean = true,
    val maxLines: Int = Int.MAX_VALUE,
    var readOnly: Boolean = false,
    val state: Int = 0,
    val type: Int = 0,
    val editTextSize: Int = 2,
    var editingMode: Int = 0,
    val leadingIcon: Int? = null,
    val textButton: String? = null
) : Parcelable {

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0
    /**
     * The order of these writes is the wire format. Adding or moving a field without mirroring it
     * in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.hintText)
        dest.writeString(this.label)
        dest.writeString(this.message)
        dest.writeString(this.title)
        dest.writeString(this.helperText)
        dest.writeInt(if (this.singleLine) 1 else 0)
        dest.writeInt(if (this.enabled) 1 else 0)
        dest.writeInt(this.maxLines)
        dest.writeInt(if (this.readOnly) 1 else 0)
        dest.writeInt(this.state)
        dest.writeInt(this.type)
        dest.writeInt(this.editTextSize)
        dest.writeInt(this.editingMode)
        // A nullable Int has no direct Parcel form, so a presence flag comes first: null writes
        // only 0, while an icon of 5 writes 1 then 5.
        if (this.leadingIcon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.leadingIcon)
        }
        dest.writeString(this.textButton)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DlsEditTextInput> = object : Parcelable.Creator<DlsEditTextInput> {
            // Reads in exactly the write order. message is non-null, so its string is asserted
            // with !!. Any non-zero int counts as true, and the leadingIcon flag decides whether a
            // second int is read.
            override fun createFromParcel(parcel: Parcel): DlsEditTextInput = DlsEditTextInput(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            // Lets the framework allocate typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<DlsEditTextInput?> = arrayOfNulls(size)
        }
    }
}
