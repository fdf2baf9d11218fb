/*
 * Parcelable post with a title, description, photo and video after the SharedMediaBase fields.
 * When read back, the photo and video are rebuilt from new ImageOptions and UriOptions instead of
 * being kept as parcelled.
 */
package media

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class SharedMediaPost : SharedMediaBase {

    val title: String?
    val description: String?
    val photo: PhotoMedia?
    val video: VideoMedia?

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(title)
        out.writeString(description)
        out.writeParcelable(photo, 0)
        out.writeParcelable(video, 0)
    }

    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : super(parcel) {
        this.title = parcel.readString()
        this.description = parcel.readString()
        // Rebuild the photo from a copy of the parcelled one; it is kept only when it has an image source
        val photoOptions = ImageOptions(6, false)
        val previewPhoto = parcel.readParcelable<PhotoMedia>(PhotoMedia::class.java.classLoader)
        if (previewPhoto != null) {
            (photoOptions.parameters as Bundle).putAll(previewPhoto.parameters)
            photoOptions.bitmap = previewPhoto.bitmap
            photoOptions.uri = previewPhoto.uri
            photoOptions.flag = previewPhoto.enabled
            photoOptions.tag = previewPhoto.caption
        }
        // A photo with neither a uri nor a bitmap reads back as null, even when one was present in
        // the parcel.
        this.photo = if (photoOptions.uri == null && photoOptions.bitmap == null) null else PhotoMedia(photoOptions)
        // The video is never null after reading; a missing video yields a VideoMedia whose
        // videoUri is null.
        this.video = UriOptions(6, false)
                .also { opt ->
                    parcel.readParcelable<VideoMedia>(VideoMedia::class.java.classLoader)?.let { opt.uri = it.videoUri }
                }
                .let(::VideoMedia)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<SharedMediaPost> = ParcelCreatorFactory(4)
    }
}
