/*
 * Holds the discussion detail screen's state as mutable state flows with read-only views, which
 * SyviLiaObserver fills when a question detail (mode 0) or the remote config (mode 1) arrives.
 * fetchDetail and postAnswer start the requests, and a successful post loads the detail again.
 * Page-load analytics go through recordPerformance and trackEvent. trackEvent stops once
 * pageDoneState is true, and recordPerformance marks samples as first-load until an ALL or FAIL
 * sample has been sent.
 */
package app.syvilia

import app.measure.event.AnalyticsPlatform
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailQuestion
import analytics.ConfigRepository as ConfigApi
import analytics.SessionPreferences as DiscussionDocsResult
import analytics.CylaRiaRepository as ResourceProvider
import data.DiscussionDetailRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.settings.PreferenceStore
import controller.PageLoadPerformanceTrackerController
import java.util.Calendar
import androidx.lifecycle.LiveData
import app.model.status.StateKind
import app.returns.feedback.FeedbackState
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.request.syvilia.PostAnswerRequest

class SyviLiaDetailViewModel(
    val repository: DiscussionDetailRepository,
    val configRepository: ConfigApi,
    val preferences: PreferenceStore,
    val resourceProvider: ResourceProvider,
    val discussionRepository: DiscussionDocsResult,
    val pageLoadPerformanceTrackerController: PageLoadPerformanceTrackerController
) : BaseViewModel() {

    val questionState = MutableStateFlow<SyviLiaDetailQuestion?>(null)
    val questionFlow = questionState.asStateFlow()

    val answerState = MutableStateFlow<SyviLiaDetailAnswer?>(null)
    val answerFlow = answerState.asStateFlow()

    val pageTitleState = MutableStateFlow("")
    val pageTitleFlow = pageTitleState.asStateFlow()

    /** A product message the detail screen shows as a toast (none while null or empty). */
    val productState = MutableStateFlow<String?>(null)
    val productFlow = productState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    val canBeReportedState = MutableStateFlow(false)
    val canBeReportedFlow = canBeReportedState.asStateFlow()

    val validState = MutableStateFlow(false)
    val validFlow = validState.asStateFlow()

    /**
     * Set when a detail load finishes or fails; from then on trackEvent sends nothing.
     */
    val pageDoneState = MutableStateFlow(false)
    val websiteUrlState = MutableStateFlow<String?>(null)
    val websiteUrlFlow = websiteUrlState.asStateFlow()

    val answerHiddenState = MutableStateFlow(false)
    val answerHiddenFlow = answerHiddenState.asStateFlow()

    val hasAnswerState = MutableStateFlow(false)
    val hasAnswerFlow = hasAnswerState.asStateFlow()

    val flagFlow = MutableStateFlow(false).asStateFlow()

    /**
     * Filled from the loaded detail by SyviLiaObserver; empty when the detail had no product id.
     */
    var productId = ""

    /**
     * Sent as firstLoad 1 while true; cleared for good after the first ALL or FAIL sample.
     */
    var trackingEnabled = true

    /** The screen's loading, error and session states (the base view model's messages). */
    val statusState: LiveData<StateKind> get() = messages

    /**
     * A screen opened to report ([isBlocked], the launch's "showReport") on a question that can no
     * longer be reported tells the seller the question is blocked.
     */
    fun handleReportState(isBlocked: Boolean, feedbackState: FeedbackState) {
        if (isBlocked && !canBeReportedState.value) {
            feedbackState.toastState.showResourceMessage(R.string.DiscussionQuestionBlocked)
        }
    }

    /** Posts the seller's [answer] to the question [questionCode], then loads the detail again to show it. */
    fun postAnswer(answer: String, questionCode: String) {
        // defer builds the request only when the chain is subscribed; on success the detail is
        // fetched again with dialog errors, so the new answer appears.
        addDisposable(
            io.reactivex.Observable.defer { repository.api.postAnswer(PostAnswerRequest(answer, questionCode)) }
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe({ fetchDetail(questionCode, ErrorDisplayMode.DIALOG) }, { showError(it) })
        )
    }

    /** The open-screen tracker value: the shown discussion's product id, empty until a detail has loaded. */
    fun getTrackerValue(): String = productId

    override fun getViewModelName(): String = "com.midarix.blibli.mta.syvilia.viewmodel.SyviLiaDetailViewModel"

    /**
     * Sends the PRO sample before the request; the mode 0 observer then fills the state flows and
     * sends the remaining samples.
     */
    fun fetchDetail(code: String, mode: ErrorDisplayMode) {
        recordPerformance(AnalyticsPlatform.PRO)
        val observer = SyviLiaObserver(this, 0)
        addDisposable(repository.findQuestion(code).withLoading(this, mode).subscribeWith(observer))
    }

    fun refreshConfigIfStale() {
        // A missing timestamp reads as 0, so the config is fetched on first use.
        val lastUpdatedTime = preferences.holder.sharedPreferences.getLong("syviLiaConfigUpdatedTime", 0L)
        // One day ago: a config updated 30 hours ago is older than this point and is fetched
        // again, while one updated 2 hours ago is not.
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        if (calendar.timeInMillis > lastUpdatedTime) {
            // Mode 1 saves the fetched config into preferences.
            val observer = SyviLiaObserver(this, 1)
            addDisposable(configRepository.fetchConfig("syviLia").withLoading(this, ErrorDisplayMode.DIALOG).subscribeWith(observer))
        }
    }

    fun trackEvent(platform: AnalyticsPlatform) {
        if (pageDoneState.value) return
        pageLoadPerformanceTrackerController.sendEvent("Product Discussion Detail Page", platform)
    }

    /**
     * Sends all five samples with ALL last, so ALL still carries firstLoad 1 if tracking was on,
     * and every later sample carries 0.
     */
    fun completeTracking() {
        recordPerformance(AnalyticsPlatform.PLT)
        recordPerformance(AnalyticsPlatform.PRO)
        recordPerformance(AnalyticsPlatform.API)
        recordPerformance(AnalyticsPlatform.INT)
        recordPerformance(AnalyticsPlatform.ALL)
    }

    /**
     * Called several times during one successful load, so the same two samples can be sent more
     * than once.
     */
    fun completeLoadTracking() {
        recordPerformance(AnalyticsPlatform.PLT)
        recordPerformance(AnalyticsPlatform.INT)
    }

    fun recordPerformance(platform: AnalyticsPlatform) {
        pageLoadPerformanceTrackerController.sendPerformance("Product Discussion Detail Page", platform, firstLoad = if (trackingEnabled) 1 else 0)
        // The flag is cleared after sending, so the ALL or FAIL sample itself still counts as a
        // first load.
        if (platform == AnalyticsPlatform.ALL || platform == AnalyticsPlatform.FAIL)
            trackingEnabled = false
    }

}
