package util

/** List helpers of the direct-return search view model. */
object ListUtils {

    /** A new ArrayList holding [list]'s items in order (the view model edits its keywords in place). */
    @JvmStatic
    fun <T> toArrayList(list: List<T>): ArrayList<T> = ArrayList(list)
}
