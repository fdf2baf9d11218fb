// Stand-in for Media3's TTML delete-text span (androidx.media3.extractor.text.ttml.DeleteTextSpan; Media3 is not served
// here): the marker whose text the TTML subtitle kind (13) of app.binding.LayoutBinding removes.
package Q3

class SpanMarker
