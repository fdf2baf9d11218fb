// Stand-in for the binary search of Media3's Util (androidx.media3.common.util.Util.binarySearchCeil; Media3 is not
// served here), which the TTML subtitle kind of app.binding.LayoutBinding calls on its sorted event times.
package c3

import java.util.Arrays

object ResultCodes {
    /**
     * The index of the first element greater than [value] (or equal to it when [inclusive]) in the sorted [array];
     * array.size when every element is smaller.
     */
    @JvmStatic
    fun binarySearchCeil(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = Arrays.binarySearch(array, value)
        if (index < 0) {
            index = index.inv()
        } else {
            while (++index < array.size && array[index] == value) {
            }
            if (inclusive) {
                index--
            }
        }
        return index
    }
}
