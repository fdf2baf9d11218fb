package imaging

import android.graphics.Bitmap
import app.exception.ImageRequest

/** Receives decoded bitmaps of image requests. */
interface BitmapCallback {
    /** A result already available for [request], or null. */
    fun resultFor(request: ImageRequest): ImageResult?

    fun onBitmapReady(request: ImageRequest, bitmap: Bitmap, metadata: Map<*, *>)
}
