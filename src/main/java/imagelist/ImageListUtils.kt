package imagelist

/** Copies of image lists, so the screen's list can change without touching the source. */
object ImageListUtils {

    @JvmStatic
    fun <T> toArrayList(images: List<T>?): ArrayList<T> = if (images == null) ArrayList() else ArrayList(images)
}
