// Stand-in for Media3's subtitle interface (androidx.media3.extractor.text.Subtitle; Media3 is not served here): the
// timed-cue lookup that the TTML subtitle kind (13) of app.binding.LayoutBinding implements. Nothing constructs that kind.
package K3

interface KeyedItems {
    /** The index of the first event time after [timeUs], or -1 when there is none. */
    fun getNextEventTimeIndex(timeUs: Long): Int

    fun getEventTimeCount(): Int

    fun getEventTime(index: Int): Long

    /** The cues shown at [timeUs]. */
    fun getCues(timeUs: Long): List<Any?>
}
