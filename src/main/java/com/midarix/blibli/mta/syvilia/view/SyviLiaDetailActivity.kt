/*
 * Shows the detail page of one product discussion in Compose. It is driven by a question code that
 * may be set on the instance or read from the launching intent. onCreate tracks two analytics
 * events, starts the detail fetch and the event collection, refreshes config, and then hands the
 * screen to SyviLiaDetailContent. onResume sends an open-screen tracker only when the view model
 * has a tracker value, and onDestroy completes the view model's tracking before teardown.
 */
package com.midarix.blibli.mta.syvilia.view

import analytics.setComposeContent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.perf.PageLoadTracer as PerformanceHelper
import app.core.LanguageRepository as SessionManager
import app.measure.event.AnalyticsPlatform
import app.util4.NotificationHelper
import app.syvilia.SyviLiaDetailViewModel

@AndroidEntryPoint
class SyviLiaDetailActivity : BaseMtaActivity() {
    /** Set once the activity's members are injected (ActivityMembersInjector checks it first). */
    @JvmField var injected = false
    @Inject
    lateinit var sessionManager: SessionManager
    var questionCode: String? = null
    override val trackingId: String = ""
    /**
     * Always true, because it is a val set once; getFirstSuccessLoad reports this constant to the
     * base class.
     */
    private val firstSuccessLoad: Boolean = true

    override fun getLogTag(): String = SyviLiaDetailActivity::class.java.name
    override fun getDefaultTitle(): String = getString(R.string.discussion_detail_title)
    override fun getFirstSuccessLoad(): Boolean = firstSuccessLoad
    override fun getAccessName(): String = "ACCESS_MENU_PRODUCT_DISCUSSION"
    override fun getScreenName(): String = "Product Discussion Detail Page"

    /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    /**
     * Created lazily through viewModelFactory on first access, so it must not be read before
     * injection fills that lateinit field in super.onCreate.
     */
    val viewModel: SyviLiaDetailViewModel by viewModels { viewModelFactory }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PerformanceHelper.refreshSessionSuffix()

        viewModel.trackEvent(AnalyticsPlatform.PLT)
        viewModel.trackEvent(AnalyticsPlatform.PRO)

        // A code assigned before onCreate wins; the intent's "questionCode" extra is only a
        // fallback.
        if (questionCode == null) {
            questionCode = intent.getStringExtra("questionCode")
        }
        // If neither source gives a code, no fetch starts and the screen renders without a detail
        // request.
        questionCode?.let { viewModel.fetchDetail(it, ErrorDisplayMode.REFRESH) }

        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection is cancelled when the activity is destroyed.
            collectDetailEvents(this@SyviLiaDetailActivity)
        }

        viewModel.refreshConfigIfStale()
        setComposeContent(
            lifecycleOwner = lifecycleScope,
            containerView = {
                setContent {
                    SyviLiaDetailContent(this@SyviLiaDetailActivity)
                }
            }
        )
    }

    public override fun onDestroy() {
        // Tracking is completed before super.onDestroy, while the view model is still reachable
        // from this activity.
        viewModel.completeTracking()
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        trackOpenScreen()
    }

    /** A "Send Answer" click event of this screen, labelled with the discussion's question code. */
    fun trackSendAnswer() {
        // The label is questionCode, which can be null if no code was ever resolved; the user
        // fields come from the base class's loginSessionRepository.
        NotificationHelper.trackEvent(
            this,
            loginSessionRepository.userId,
            loginSessionRepository.userUsername,
            loginSessionRepository.businessPartnerCode,
            getScreenName(),
            "Send Answer",
            "Click",
            questionCode
        )
    }

    private fun trackOpenScreen() {
        // Sends nothing for an empty tracker value; for a value such as "abc", a fresh open-screen
        // model gets value "abc" and is sent.
        if (viewModel.getTrackerValue().isNotEmpty()) {
            val trackerModel = getOpenScreenTrackerModel()
            trackerModel.value = viewModel.getTrackerValue()
            NotificationHelper.sendTrackerModel(this, trackerModel)
        }
    }
}
