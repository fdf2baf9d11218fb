// Stand-in for Media3's TTML region (androidx.media3.extractor.text.ttml.TtmlRegion; Media3 is not served here): the
// placement that the TTML subtitle kind (13) of app.binding.LayoutBinding gives each cue.
package Q3

class ChunkStyle(
    val id: String = "",
    val position: Float = -3.4028235E38f,
    val line: Float = -3.4028235E38f,
    val lineType: Int = Int.MIN_VALUE,
    val lineAnchor: Int = Int.MIN_VALUE,
    val width: Float = -3.4028235E38f,
    val height: Float = -3.4028235E38f,
    val textSizeType: Int = Int.MIN_VALUE,
    val textSize: Float = -3.4028235E38f,
    val verticalType: Int = Int.MIN_VALUE
)
