/*
 * Holds a toast's description, state, removable flag and optional action label, and writes them to
 * a Parcel; ParcelCreator kind 13 reads them back by name, so the stream order can differ from the
 * constructor order.
 */
package app.ui.compose

import android.os.Parcel
import android.os.Parcelable

data class ToastInput(
    var description: String,
    val removable: Boolean,
    val state: Int,
    val actionLabel: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    // Hashes in the order description, state, removable, actionLabel.
    override fun hashCode(): Int {
        var result = description.hashCode()
        result = result * 31 + state
        result = result * 31 + removable.hashCode()
        return result * 31 + (actionLabel?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "BliToastInput(description=$description, state=$state, removable=$removable, actionLabel=$actionLabel)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeInt(state)
        dest.writeInt(if (removable) 1 else 0)
        // A null actionLabel goes through writeString, and the reader's readString has no !! here,
        // so it accepts null, unlike description.
        dest.writeString(actionLabel)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ToastInput> = ParcelCreator(13) as Parcelable.Creator<ToastInput>
    }
}
