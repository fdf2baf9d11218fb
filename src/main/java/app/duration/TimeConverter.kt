package app.duration

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Converts a span of milliseconds into whole units of another size (for Java callers). */
object TimeConverter {

    /** The number of whole [unit]s in [millis] milliseconds, rounded toward zero. */
    @JvmStatic
    fun convert(millis: Long, unit: DurationUnit): Long =
        millis.toDuration(DurationUnit.MILLISECONDS).toLong(unit)
}
