/*
 * Parcelable modal footer made of an orientation string and a list of footer actions.
 */
package app.dls.modal

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.j0_2
import app.util3.writeSizeAndIterate

data class DlsModalFooterInput(
    val orientation: String,
    val actions: List<DlsModalFooterActionInput>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orientation)
        // Iterates what writeSizeAndIterate returns and has each action write itself with the same
        // flags, so the actions follow the orientation in list order.
        actions.writeSizeAndIterate(dest)
            .forEach {
                (it as DlsModalFooterActionInput).writeToParcel(dest, flags)
            }
    }

    companion object { //def CREATOR

        @JvmField
        val CREATOR: Parcelable.Creator<DlsModalFooterInput?> = j0_2(
            4,
        )
    }
}
