package chat

/** Keeps the seller's chat online status in step with the app and the server's maintenance. */
interface ChatOnlineStatusController {

    /** The server went into maintenance: the seller shows offline until it is done. */
    fun onMaintenance()

    /** The maintenance is over: the seller may show online again. */
    fun onMaintenanceDone()

    fun setOffline()
}
