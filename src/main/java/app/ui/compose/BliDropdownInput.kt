/*
 * Holds the settings of a dropdown text input and flattens them into an Android Parcel so they can
 * travel inside a Bundle or Intent. writeToParcel writes every field in declaration order, and
 * whatever reads the parcel back through CREATOR has to consume the values in exactly that order.
 */
package app.ui.compose

import android.os.Parcel
import android.os.Parcelable

data class BliDropdownInput(
    val placeholder: String? = null,
    val label: String? = null,
    var message: String = "",
    val helperText: String? = null,
    val singleLine: Boolean = true,
    val leadingIcon: Int? = null,
    val disabled: Boolean = false,
    val state: Int = 0,
    val helperTextState: Int? = null,
    val prominence: Int = 0,
    val textFieldSize: Int = 1,
    val clearable: Boolean = true,
    val required: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.placeholder)
        parcel.writeString(this.label)
        parcel.writeString(this.message)
        parcel.writeString(this.helperText)
        parcel.writeInt(if (this.singleLine) 1 else 0)
        // Nullable ints are written with a presence flag first: null writes only 0, while a value
        // writes 1 and then the int, so 42 becomes 1 followed by 42.
        val icon = this.leadingIcon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        parcel.writeInt(if (this.disabled) 1 else 0)
        parcel.writeInt(this.state)
        val stateOverride = this.helperTextState
        if (stateOverride == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stateOverride)
        }
        parcel.writeInt(this.prominence)
        parcel.writeInt(this.textFieldSize)
        parcel.writeInt(if (this.clearable) 1 else 0)
        parcel.writeInt(if (this.required) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BliDropdownInput> =
            ParcelCreator(5) as Parcelable.Creator<BliDropdownInput>
    }
}
