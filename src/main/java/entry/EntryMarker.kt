package entry

/**
 * An entry point of the activity component; the component implements it so it can be cast to it. The splash
 * screens' launch step (AppRepository.initialize, which names it AppEntryPoint) resolves it from the activity and
 * starts the remote config store with [initialize].
 */
interface EntryMarker {

    /** Starts the remote config store: its settings, its defaults and the first fetch. */
    suspend fun initialize()
}
