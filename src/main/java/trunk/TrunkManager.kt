package trunk

/**
 * The trunk toggles' logger, picked by the environment at the start (starter/TrunkManagerStartup): Crashlytics for
 * production and preprod, the debug log for the others.
 */
object TrunkManager {
    var logger: Logger? = null

    /** Where the trunk toggles' messages go. */
    interface Logger
}
