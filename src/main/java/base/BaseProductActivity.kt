package base

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.Observer
import app.measure.event.PageLoadMeasurementDrop
import app.measure.event.PageLoadMeasurementEnd
import app.model.status.Loading
import app.model.status.StateKind
import app.support.AppUtils
import app.ui.compose6.AppCompatActivityBase
import app.util4.NotificationHelper
import controller.PageLoadPerformanceTrackerController
import crashlogimpl.BreadcrumbLogger
import crashlogimpl.CrashKeyLogger
import crashlogimpl.CrashKeyLoggerImpl
import perfsession.PerformanceSession
import analytics.SessionPreferences
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.base.root.core.util.BaseUtils
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.ui.util.ViewUtils

/**
 * Base of the add/edit product screen. Like BaseMtaActivity it injects the screen before
 * super.onCreate, shows and hides the loading dialogs from the loading states of its view model
 * and sends the "openScreen" tracker; it also keeps the state of the screen's page-load trace
 * (running or not, API calls made) and tells the screen when the load ends or is dropped.
 */
abstract class BaseProductActivity : AppCompatActivityBase() {

    lateinit var loginSessionRepository: SessionPreferences

    /** Starts, ends and drops the screen's page-load traces. */
    lateinit var performanceTracker: PageLoadPerformanceTrackerController

    /** Keys the screen attaches to a later crash report. */
    val crashKeyLogger: CrashKeyLogger = CrashKeyLoggerImpl()

    /** Log lines that go with a later crash report. */
    val breadcrumbLogger = BreadcrumbLogger()

    /** The screen's view model, whose loading states and page-load measurements this base follows. */
    abstract val baseViewModel: BaseViewModel

    abstract val screenName: String

    /** The key that the screen's page-load trace stages are stopped and cancelled under. */
    abstract val performanceTrackerKey: String

    open val pageName: String
        get() = javaClass.name

    /** Set when the screen starts; the screen clears it when its load finishes. */
    var isPerformanceTraceRunning = false

    /** Loads started by the view model since the screen was created. */
    var apiCallCount = 0

    private var loadingDialog: Dialog? = null

    /** Sends the "openScreen" tracker on every resume when true. */
    open fun isScreenTrackingEnabled(): Boolean = false

    /** Called when the screen stops while its page-load trace is still running. */
    open fun onPerformanceTraceFailed() = Unit

    /** Called when the view model ends (isFailed false) or drops (true) the page-load measurement. */
    open fun onLoadFinished(isFailed: Boolean) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.injectActivity(this)
        super.onCreate(savedInstanceState)
        isPerformanceTraceRunning = true
        PerformanceSession.start(performanceTracker)
        baseViewModel.messages.observe(this, Observer { onViewState(it) })
        baseViewModel.pageLoadMeasurementLiveEvent.observe(this, Observer { state ->
            when (state) {
                is PageLoadMeasurementEnd -> onLoadFinished(false)
                is PageLoadMeasurementDrop -> onLoadFinished(true)
                else -> Unit
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (isScreenTrackingEnabled()) {
            NotificationHelper.sendTrackerModel(
                this,
                TrackerModel(
                    eventName = "openScreen",
                    partnersUserId = loginSessionRepository.partnersUserId,
                    businessPartnerCode = loginSessionRepository.businessPartnerCode ?: "guest",
                    screenName = screenName
                )
            )
        }
    }

    override fun onStop() {
        if (isPerformanceTraceRunning) {
            isPerformanceTraceRunning = false
            onPerformanceTraceFailed()
        }
        super.onStop()
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

    private fun onViewState(state: StateKind?) {
        if (state !is Loading) return
        val nonBlocking = state.loadingType == ErrorDisplayMode.NON_BLOCKING_DIALOG
        if (state.isLoading) {
            apiCallCount++
            if (nonBlocking) showLoadingNonBlockingDialog() else showLoadingDialog()
        } else {
            if (nonBlocking) dismissLoadingNonBlockingDialog() else dismissLoadingDialog()
        }
    }

    open fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = ViewUtils.createLoadingDialog(this)
        }
        ViewUtils.showDialog(loadingDialog)
    }

    open fun dismissLoadingDialog() {
        ViewUtils.dismissDialog(loadingDialog)
        loadingDialog = null
    }

    open fun showLoadingNonBlockingDialog() = Unit

    open fun dismissLoadingNonBlockingDialog() = Unit

    /** Hides the soft keyboard of the focused view, if any (as BaseActivity's hideKeyboard). */
    fun hideKeyboard() {
        BaseUtils.hideKeyboard(this, currentFocus)
    }
}
