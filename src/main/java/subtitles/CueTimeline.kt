package subtitles

/** Timed cues of a subtitle track: the event times and the cues shown at a time. */
interface CueTimeline {
    /** Index of the first event after [timeUs], or -1 when there is none. */
    fun nextEventIndex(timeUs: Long): Int

    fun eventTime(index: Int): Long

    fun eventCount(): Int

    /** The cues shown at [timeUs]. */
    fun cuesAt(timeUs: Long): List<*>
}
