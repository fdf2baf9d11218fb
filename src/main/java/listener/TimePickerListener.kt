package listener

/**
 * Host of a time picker bottom sheet; it receives the hour and minute chosen when the user saves a
 * valid time.
 */
interface TimePickerListener {
    /** [tag] is the one given when the picker was opened, so a host with several pickers can tell them apart. */
    fun onTimeSet(tag: String, hour: Int, minute: Int)
}
