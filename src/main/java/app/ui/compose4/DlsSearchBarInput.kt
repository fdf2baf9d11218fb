/*
 * Carries a search bar's settings and writes them to a Parcel in declaration order. CREATOR reads
 * the same fields back in the same order. Booleans are stored as 1 or 0 ints, and only hintText
 * may come back null.
 */
package app.ui.compose4

import android.os.Parcel
import android.os.Parcelable

data class DlsSearchBarInput(
    val hintText: String?,
    val message: String = "",
    val enabled: Boolean = true,
    val readOnly: Boolean = false,
    val autoSearch: Boolean = false,
    val state: Int = 0,
    val type: Int = 0,
    val editTextSize: Int = 0,
    val editingMode: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The field order is the format; the reader in CREATOR depends on it one to one.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.hintText)
        dest.writeString(this.message)
        dest.writeInt(if (this.enabled) 1 else 0)
        dest.writeInt(if (this.readOnly) 1 else 0)
        dest.writeInt(if (this.autoSearch) 1 else 0)
        dest.writeInt(this.state)
        dest.writeInt(this.type)
        dest.writeInt(this.editTextSize)
        dest.writeInt(this.editingMode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DlsSearchBarInput> = object : Parcelable.Creator<DlsSearchBarInput> {
            // message is declared non-null, so its read is asserted with !!. The three booleans
            // are restored with any non-zero int meaning true.
            override fun createFromParcel(parcel: Parcel): DlsSearchBarInput = DlsSearchBarInput(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<DlsSearchBarInput?> = arrayOfNulls(size)
        }
    }
}
