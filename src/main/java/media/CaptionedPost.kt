/*
 * Parcelable post that adds a leading item, a photo, tags and a note after the fields
 * SharedMediaBase writes. writeToParcel and the parcel constructor keep these in the same order,
 * and CREATOR is built by ParcelCreatorFactory(2).
 */
package media

import android.os.Parcel
import android.os.Parcelable

class CaptionedPost : SharedMediaBase {

    val leading: MediaItem?
    val photo: PhotoMedia?
    val tags: List<String>?
    val note: String?

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelable(leading, 0)
        out.writeParcelable(photo, 0)
        out.writeStringList(tags?.toList())
        out.writeString(note)
    }

    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : super(parcel) {
        leading = parcel.readParcelable(MediaItem::class.java.classLoader)
        photo = parcel.readParcelable(PhotoMedia::class.java.classLoader)
        val list = ArrayList<String>()
        parcel.readStringList(list)
        // An empty list read back becomes null, so empty tags and null tags both read back as
        // null.
        tags = if (list.isNotEmpty()) list.toList() else null
        note = parcel.readString()
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<CaptionedPost> = ParcelCreatorFactory(2)
    }
}
