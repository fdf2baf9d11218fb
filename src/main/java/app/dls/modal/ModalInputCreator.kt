package app.dls.modal

import android.os.Parcel
import android.os.Parcelable
import app.ui.compose4.DlsButtonInput

/**
 * The parcel creator that the modal inputs share, one class for them as their CREATOR fields name it: kind 2
 * reads a [DlsFullScreenModalInput], kind 3 a [DlsModalFooterActionInput], each field in the order that its
 * writeToParcel writes. The lambdas come back as the Serializable objects that were written.
 */
class ModalInputCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        2 -> DlsFullScreenModalInput(
            show = source.readInt() != 0,
            onShow = source.readSerializable() as () -> Unit,
            onDismiss = source.readSerializable() as () -> Unit,
        )
        else -> DlsModalFooterActionInput(
            dlsButtonInput = DlsButtonInput.CREATOR.createFromParcel(source),
            onClick = source.readSerializable() as () -> Unit,
            show = source.readInt() != 0,
        )
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        2 -> arrayOfNulls<DlsFullScreenModalInput>(size)
        else -> arrayOfNulls<DlsModalFooterActionInput>(size)
    } as Array<T>
}
