package analytics

/** Receives the screen's tracking events, each as one event string. */
fun interface Tracker {
    fun track(event: String)
}
