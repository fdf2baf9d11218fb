/*
 * Parcelable record of one uploaded file: value, name, size, state and optional helper text.
 * writeToParcel writes the fields in declaration order. Reading is done by the shared
 * TypedParcelCreator, which must read them back in that same order.
 */
package bli.upload

import android.os.Parcel
import android.os.Parcelable
import app.parcel.TypedParcelCreator

data class BliUploadedFileInput(
    val value: String,
    val name: String,
    val size: Long,
    val state: Int,
    val helperText: String?
) : Parcelable {

    companion object {
        // shared creator; 20 selects this type
        @JvmField
        val CREATOR: Parcelable.Creator<BliUploadedFileInput> = TypedParcelCreator(20)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(name)
        dest.writeLong(size)
        dest.writeInt(state)
        dest.writeString(helperText)
    }
}
