/*
 * Holds a page number, page size and total item count as a Parcelable. writeToParcel writes the
 * three values as ints in a fixed order.
 */
package app.pagination

import android.os.Parcel
import android.os.Parcelable
import app.parcel.TypedParcelCreator

data class PageMetaData(
    val page: Int,
    val size: Int,
    val totalItems: Int,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order is page, size, totalItems, so anything that reads the parcel must read
        // the ints back in that same order.
        dest.writeInt(page); dest.writeInt(size); dest.writeInt(totalItems)
    }
    override fun toString(): String = "GdnPageMetaData(page=$page, size=$size, totalItems=$totalItems)"
    companion object { @JvmField val CREATOR: Parcelable.Creator<PageMetaData> = TypedParcelCreator(18) }
}
