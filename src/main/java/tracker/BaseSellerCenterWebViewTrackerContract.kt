package tracker

/** How a seller-centre web view screen runs its page-load tracking. */
interface BaseSellerCenterWebViewTrackerContract {

    /** Runs tracking code; a failure in it is logged and never reaches the page. */
    fun runTracker(block: () -> Unit)

    /** The name a page is tracked under (empty for none). */
    fun getPageName(pageName: String?): String

    /** Runs [onSecondPage] when [pageName] is a page shown after the first one of the screen. */
    fun trackSecondPage(pageName: String?, onSecondPage: () -> Unit)

    /**
     * A callback a screen installs for its page-load chain (CylaRiaWebViewFragment's detail page
     * installs the INT start before its ALL tracker starts); the delegate holds it for the screen.
     */
    var trackerCallback: (() -> Unit)?

    /**
     * Runs [onValid] when the first section belongs to a page this screen tracked, else [onInvalid].
     */
    fun validateFirstSectionTrace(onValid: () -> Unit, onInvalid: () -> Unit)

    /**
     * For a page that already finished loading: the screen's page-load trackers are started and closed at once
     * (nothing while the screen has no view, [container] null).
     */
    fun startStopPerformanceTrackerImmediately(container: android.view.View?)
}
