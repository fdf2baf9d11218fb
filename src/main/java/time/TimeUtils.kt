package time

/** Current time for stored and tracked events. */
object TimeUtils {

    /** Seconds since the epoch. */
    @JvmStatic
    fun currentSeconds(): Long = System.currentTimeMillis() / 1000

    /** Milliseconds since the epoch. */
    @JvmStatic
    fun currentTimestamp(): Long = System.currentTimeMillis()
}
