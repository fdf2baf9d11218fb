package numbers

/** Null-safe number helpers. */
object NumberUtils {

    /** The text read as a whole number; text that is missing or not a number gives 0. */
    @JvmStatic
    fun toInt(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0

    /** The value, or 0 when it is missing. */
    @JvmStatic
    fun orZero(value: Long?): Long = value ?: 0L

    /** The value, or 0 when it is missing. */
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0
}
