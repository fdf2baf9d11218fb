package app.presence

/**
 * Keeps the seller's chat presence (online or offline) in step with the app: server maintenance
 * takes the seller offline and its end brings them back online.
 */
interface UserPresenceService {

    /** The server went into maintenance. */
    fun onMaintenance()

    /** The server maintenance is over. */
    fun onMaintenanceDone()

    /** Marks the seller offline. */
    fun setOffline()
}
