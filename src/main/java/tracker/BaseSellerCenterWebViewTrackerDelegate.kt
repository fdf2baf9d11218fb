package tracker

import app.logging3.Logger2
import app.measure.event.AnalyticsPlatform
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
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

    /** The screen the delegate belongs to (the owner of the delegated property). */
    private var screen: BaseVeltaZaWebViewFragment? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): BaseSellerCenterWebViewTrackerContract {
        if (thisRef is BaseVeltaZaWebViewFragment) screen = thisRef
        return this
    }

    override fun startStopPerformanceTrackerImmediately(container: android.view.View?) {
        val screen = screen ?: return
        if (container == null) return
        runTracker {
            val pageName = screen.webViewEngineTrackerName
            listOf(
                AnalyticsPlatform.WE, AnalyticsPlatform.BUF, AnalyticsPlatform.JS,
                AnalyticsPlatform.INT, AnalyticsPlatform.PLT, AnalyticsPlatform.ALL
            ).forEach {
                screen.startPerformanceTracker(pageName, it)
                screen.stopPerformanceTracker(pageName, it)
            }
        }
    }

    override fun runTracker(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            logger.logError("page load tracking failed", e)
        }
    }

    override fun getPageName(pageName: String?): String = pageName.orEmpty()

    override var trackerCallback: (() -> Unit)? = null

    /** A first section is valid once a page of the screen was tracked (trackSecondPage saw it). */
    override fun validateFirstSectionTrace(onValid: () -> Unit, onInvalid: () -> Unit) {
        runTracker { if (lastPageName != null) onValid() else onInvalid() }
    }

    override fun trackSecondPage(pageName: String?, onSecondPage: () -> Unit) {
        val previous = lastPageName
        lastPageName = pageName
        if (previous != null && previous != pageName) {
            onSecondPage()
        }
    }
}
