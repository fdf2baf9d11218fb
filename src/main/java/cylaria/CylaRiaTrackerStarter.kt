package cylaria

/** A seller chat page whose page load tracking can be started by its host. */
interface CylaRiaTrackerStarter {
    fun startTracking()
}
