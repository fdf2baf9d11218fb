package tracker

import app.logging3.Logger2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The page-load tracking of one web view screen, handed to it as a delegated property. It keeps the
 * page the screen tracked last, so that tracking restarts only for the pages opened after the first.
 */
class BaseSellerCenterWebViewTrackerDelegate :
    ReadOnlyProperty<Any?, BaseSellerCenterWebViewTrackerContract>, BaseSellerCenterWebViewTrackerContract {

    private val logger by lazy { Logger2("BaseSellerCenterWebViewTrackerDelegate") }

    private var lastPageName: String? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): BaseSellerCenterWebViewTrackerContract = this

    override fun runTracker(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            logger.logError("page load tracking failed", e)
        }
    }

    override fun getPageName(pageName: String?): String = pageName.orEmpty()

    override fun trackSecondPage(pageName: String?, onSecondPage: () -> Unit) {
        val previous = lastPageName
        lastPageName = pageName
        if (previous != null && previous != pageName) {
            onSecondPage()
        }
    }
}
