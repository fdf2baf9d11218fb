/*
 * Installs a bundle size tracker and registers it for the application's activity lifecycle
 * callbacks. The tracker is kept in BundleUtils.sizeLogger, so repeated runs reuse the same
 * instance. Its registered flag stops it from being registered twice.
 */
package app.startup4

import app.room.dao.AppRepository
import app.ui.compose6.AppCompatActivityBase
import app.tree.BundleSizeTracker
import app.inapp.ui.TooLargeLimits
import app.logging3.Logger2
import inapp.util.BundleUtils

class LoggerInitializer(private val app: AppRepository) {
    suspend fun run() {
        val application = (app.state as AppCompatActivityBase).application

        val logger = Logger2("com.midarix.blibli.mta.lib.logger.bundlelogger.TooLargeTool")
        val limits = TooLargeLimits(10)
        if (BundleUtils.sizeLogger == null) {
            BundleUtils.sizeLogger = BundleSizeTracker(limits, logger)
        }
        val sizeLogger = BundleUtils.sizeLogger!!

        // registered is set before the callbacks are registered. A later run therefore skips this
        // block even if registration threw.
        if (!sizeLogger.registered) {
            BundleUtils.sizeLogger!!.registered = true
            val tracker = BundleUtils.sizeLogger!!.tracker
            if (tracker != null) {
                tracker.active = true
            }
            application.registerActivityLifecycleCallbacks(BundleUtils.sizeLogger)
        }
    }
}
