package app.tracking2

import controller.PageLoadPerformanceTrackerController
import app.cylaria.viewmodel.DefaultValueFactory
import app.util.StringUtils
import java.util.UUID

class PageLoadSession(
    val controller: PageLoadPerformanceTrackerController
) {

    /**
     * The value is built by the factory with 15 only on first access, then reused.
     */
    val lazyTimer = lazy(DefaultValueFactory(15))

    /**
     * Each session gets a new random identifier prefixed with the pound sign.
     */
    var sessionId: String = "\u00a3" +
        StringUtils.truncate(12, UUID.randomUUID().toString())

    /** The return list's tracker log (ReturnListViewModel reads tracker.logger), built on first use. */
    val logger by lazy { app.logging3.Logger2("com.midarix.blibli.mta.returns.tracker.ReturnListScreenTracker") }

    /** The page-load traces (startTrace / markTrace) go to the controller this page-load session was given. */
    val performance: PageLoadPerformanceTrackerController get() = controller

    /** The page name the traces carry (as the returns list's trace names "Return List Page - ..."). */
    val pageName: String = "Return List Page"

}
