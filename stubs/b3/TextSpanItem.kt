// Stand-in for Media3's cue builder (androidx.media3.common.text.Cue.Builder; Media3 is not served here), whose fields
// the TTML subtitle kind (13) of app.binding.LayoutBinding sets before build().
package b3

class TextSpanItem(var text: CharSequence? = null) {
    var line: Float = -3.4028235E38f
    var lineType: Int = Int.MIN_VALUE
    var lineAnchor: Int = Int.MIN_VALUE
    var position: Float = -3.4028235E38f
    var size: Float = -3.4028235E38f
    var textSize: Float = -3.4028235E38f
    var textSizeType: Int = Int.MIN_VALUE
    var verticalType: Int = Int.MIN_VALUE

    fun build(): ImageItem = ImageItem(text, null, null, null, line, lineType, lineAnchor, position, Int.MIN_VALUE,
        textSizeType, textSize, size, -3.4028235E38f, false, -16777216, verticalType, 0.0f)
}
