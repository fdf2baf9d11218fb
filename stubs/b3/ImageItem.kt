// Stand-in for Media3's cue (androidx.media3.common.text.Cue; Media3 is not served here): a text or image cue as the
// TTML subtitle kind (13) of app.binding.LayoutBinding builds it, with the fields in the library's constructor order.
package b3

import android.graphics.Bitmap
import android.text.Layout

class ImageItem(
    val text: CharSequence?,
    val textAlignment: Layout.Alignment?,
    val multiRowAlignment: Layout.Alignment?,
    val bitmap: Bitmap?,
    val line: Float,
    val lineType: Int,
    val lineAnchor: Int,
    val position: Float,
    val positionAnchor: Int,
    val textSizeType: Int,
    val textSize: Float,
    val size: Float,
    val bitmapHeight: Float,
    val windowColorSet: Boolean,
    val windowColor: Int,
    val verticalType: Int,
    val shearDegrees: Float
)
