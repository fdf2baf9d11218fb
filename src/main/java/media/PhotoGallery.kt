/*
 * Parcelable gallery that writes its photos as a parcelable array after the base fields. When read
 * back, only the PhotoMedia entries are kept.
 */
package media

import android.os.Parcel
import android.os.Parcelable

class PhotoGallery : SharedMediaBase {

    val photos: List<PhotoMedia>

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelableArray(photos.toTypedArray(), flags)
    }

    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : super(parcel) {
        // A null array reads as an empty list, and items that are MediaItem but not PhotoMedia are
        // dropped.
        photos = (parcel.readParcelableArray(MediaItem::class.java.classLoader)?.filterIsInstance<MediaItem>() ?: emptyList())
                .filterIsInstance<PhotoMedia>()
                .toList()
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PhotoGallery> = ParcelCreatorFactory(1)
    }
}
