package app.tracker.id

import java.util.UUID

/** Makes the ids that tie the performance trackers of one page load together. */
object TrackerIdGenerator {

    /** A new id: "£" followed by the last 12 characters of a random UUID (its last group). */
    @JvmStatic
    fun generateId(): String = "£" + UUID.randomUUID().toString().takeLast(12)
}
