package tracking

/** Told when a page's performance trackers have to be started and stopped at once. */
interface ImmediateTrackerListener {
    fun onTrackImmediately()
}
