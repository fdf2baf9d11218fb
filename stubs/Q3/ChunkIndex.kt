// Stand-in for Media3's TTML node (androidx.media3.extractor.text.ttml.TtmlNode; Media3 is not served here and no TTML
// parser is in the tree): the document root that the TTML subtitle kind (13) of app.binding.LayoutBinding reads cues
// from. Nothing constructs that kind; this node holds no timed content, so it yields no event times, images or texts.
package Q3

import android.util.Pair
import b3.TextSpanItem
import java.util.TreeMap
import java.util.TreeSet

class ChunkIndex(val regionId: String = "") {

    /** Adds the event times of this node (and its children when [includeChildren]) to [out]. */
    fun collectEventTimes(out: TreeSet<Long>, includeChildren: Boolean) {}

    /** Adds the (region id, image id) pairs active at [timeUs] to [out]. */
    fun collectImages(timeUs: Long, regionId: String, out: MutableList<Pair<*, *>>) {}

    /** Adds the text active at [timeUs] to [out], by region id. */
    fun collectTexts(timeUs: Long, descendsPNode: Boolean, regionId: String, out: TreeMap<String, TextSpanItem>) {}

    /** Applies the styles active at [timeUs] to the texts collected by region id. */
    fun applyStyles(
        timeUs: Long,
        globalStyles: Map<*, *>,
        regionMap: Map<Any?, Any?>,
        regionId: String,
        texts: TreeMap<String, TextSpanItem>
    ) {}
}
