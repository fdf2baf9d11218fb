/*
 * Carries a full-screen modal's visibility flag and its show and dismiss callbacks across a
 * parcel, as an int flag followed by both callbacks serialized.
 */
package app.dls.modal

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DlsFullScreenModalInput(
    val show: Boolean,
    val onShow: () -> Unit,
    val onDismiss: () -> Unit,
) : Parcelable {

    /**
     * Lets callers leave out onShow, which becomes a no-op; onDismiss comes first in this
     * signature.
     */
    constructor(
        onDismiss: () -> Unit,
        show: Boolean
    ) : this(
        onShow = { },
        onDismiss = onDismiss,
        show = show
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (show) 1 else 0)
        dest.writeSerializable(onShow as Serializable)
        dest.writeSerializable(onDismiss as Serializable)
    }

    companion object { //def CREATOR

        @JvmField
        val CREATOR: Parcelable.Creator<DlsFullScreenModalInput?> =
            ModalInputCreator(2)
    }
}
