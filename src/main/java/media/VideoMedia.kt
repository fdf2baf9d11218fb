/*
 * Video media item that holds only a uri after the MediaItem fields and is built from UriOptions
 * or from a Parcel. writeToParcel and the parcel constructor use the same order, and CREATOR is
 * built by ParcelCreatorFactory(3).
 */
package media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class VideoMedia : MediaItem {

    val videoUri: Uri?

    constructor(options: UriOptions) : super(options) {
        this.videoUri = options.uri
    }

    override fun getType() = MediaType.VIDEO

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelable(videoUri, 0)
    }

    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : super(parcel) {
        this.videoUri = parcel.readParcelable(Uri::class.java.classLoader)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<VideoMedia> = ParcelCreatorFactory(3)
    }
}
