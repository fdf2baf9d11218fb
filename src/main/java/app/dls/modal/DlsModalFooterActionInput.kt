/*
 * Parcelable footer action that pairs a button input with its click callback and visibility. The
 * button writes itself first, then the callback is serialized, then show is written as 1 or 0, and
 * any reader must follow that order.
 */
package app.dls.modal

import android.os.Parcel
import android.os.Parcelable
import app.ui.compose4.DlsButtonInput
import java.io.Serializable

data class DlsModalFooterActionInput(
    val dlsButtonInput: DlsButtonInput,
    val onClick: () -> Unit,
    val show: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dlsButtonInput.writeToParcel(dest, flags)
        dest.writeSerializable(onClick as Serializable)
        dest.writeInt(if (show) 1 else 0)
    }

    companion object { //def CREATOR

        @JvmField
        val CREATOR: Parcelable.Creator<DlsModalFooterActionInput?> =
            ModalInputCreator(3)
    }
}
