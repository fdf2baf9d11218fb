/*
 * Holds a badge's color, prominence, variant, label, optional leading icon and dot flag, and
 * writes them to a Parcel field by field; ParcelCreator kind 0 reads them back in the same order.
 */
package app.ui.compose

import android.os.Parcel
import android.os.Parcelable
import app.async.DesignTokens

data class BadgeInput(
    val color: Int = 0,
    val prominence: Int = 0,
    val variant: Int,
    val label: String,
    val leadingIcon: Int?,
    val notificationDot: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "BliBadgeInput(color=$color, prominence=$prominence, variant=$variant, label=$label, leadingIcon=$leadingIcon, notificationDot=$notificationDot)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(color)
        dest.writeInt(prominence)
        dest.writeInt(variant)
        dest.writeString(label)
        // ParcelCreator kind 0 reads an int here: 0 gives a null icon, and any other value is
        // followed by the icon int.
        leadingIcon?.let { DesignTokens.writePresent(dest, 1, it) } ?: dest.writeInt(0)
        dest.writeInt(if (notificationDot) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BadgeInput> = ParcelCreator(0) as Parcelable.Creator<BadgeInput>
    }
}
