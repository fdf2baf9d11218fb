/*
 * Photo media item built from ImageOptions or from a Parcel, carrying a bitmap, a uri, a flag and
 * a caption after the MediaItem fields; CREATOR is built by ParcelCreatorFactory(0).
 */
package media

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class PhotoMedia : MediaItem {

    val bitmap: Bitmap?
    val uri: Uri?
    val enabled: Boolean
    val caption: String?

    constructor(options: ImageOptions) : super(options) {
        this.bitmap = options.bitmap
        this.uri = options.uri
        this.enabled = options.flag
        this.caption = options.tag
    }

    override fun getType() = MediaType.PHOTO

    override fun describeContents() = 0

    /**
     * Writes in the same order the parcel constructor reads: bitmap, uri, flag byte, caption.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelable(bitmap, 0)
        out.writeParcelable(uri, 0)
        // The boolean travels as a single byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        out.writeByte((if (enabled) 1 else 0).toByte())
        out.writeString(caption)
    }

    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : super(parcel) {
        this.bitmap = parcel.readParcelable(Bitmap::class.java.classLoader)
        this.uri = parcel.readParcelable(Uri::class.java.classLoader)
        this.enabled = parcel.readByte() != 0.toByte()
        this.caption = parcel.readString()
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<PhotoMedia> = ParcelCreatorFactory(0)
    }
}
