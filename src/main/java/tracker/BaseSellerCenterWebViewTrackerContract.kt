package tracker

/** How a seller-centre web view screen runs its page-load tracking. */
interface BaseSellerCenterWebViewTrackerContract {

    /** Runs tracking code; a failure in it is logged and never reaches the page. */
    fun runTracker(block: () -> Unit)

    /** The name a page is tracked under (empty for none). */
    fun getPageName(pageName: String?): String

    /** Runs [onSecondPage] when [pageName] is a page shown after the first one of the screen. */
    fun trackSecondPage(pageName: String?, onSecondPage: () -> Unit)
}
