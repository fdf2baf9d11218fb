/*
 * Shows an announcement survey as a dialog that cannot be cancelled by the user. It renders the
 * model's HTML content in one web view. When a survey link is present, it loads that link with
 * JavaScript in a second web view. It also lists the model's questions in a RecyclerView. Which
 * buttons appear is chosen from the model's skip, remind and link fields. Every button handler
 * logs a click and sends a tracker event built from the session's user id and partner code, then
 * either dismisses or hands the model to the presenter. The model must be assigned before the view
 * is created, unless it is restored from saved state, and handleUri decides where links opened
 * from the web views go.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package announcement.survey.view

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.recyclerview.widget.LinearLayoutManager
import announcement.ProgressListener
import app.announcement.AnnouncementSurveyPresenter
import app.announcement.BaseAnnouncementPresenter
import app.binding3.AnnouncementSurveyBinding as TroubleshootBinding
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import app.product.ui.MultiModeWebViewClient
import app.router.LevelRouter
import app.returns.launchDeepLink
import app.cylaria.ui.SurveyQuestionAdapter
import app.telemetry.EnvironmentSettingsRepository
import app.util4.NotificationHelper
import app.util4.getUserAgent
import app.util4.onThrottledClick
import app.util4.setGone
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import analytics.SessionPreferences
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementSurveyUiModel
import app.sdk.SdkRegistry
import repository.ErrorRepository
import baseview.BaseView
import javax.inject.Inject

/**
 * Needed because the survey-link web view turns JavaScript on.
 */
@SuppressLint("SetJavaScriptEnabled")
class AnnouncementSurveyDialog: BaseDialogFragment(), BaseView {
    @Inject
    lateinit var presenter: AnnouncementSurveyPresenter

    @Inject
    lateinit var environmentSettingsRepository: EnvironmentSettingsRepository

    @Inject
    lateinit var loginSessionRepository : SessionPreferences

    @Inject
    lateinit var errorRepository: ErrorRepository

    lateinit var viewBinding: TroubleshootBinding
    /**
     * lateinit, so it must be set before the dialog is shown; reading it in onViewCreated without
     * saved state would otherwise throw.
     */
    lateinit var announcementSurveyUiModel: AnnouncementSurveyUiModel
    /**
     * Notified only from remindLater, after the dialog has been dismissed.
     */
    var remindLaterListener: ProgressListener? = null
    lateinit var announcementSurveyQuestionAdapter: SurveyQuestionAdapter

    companion object {

        // Seller center and "mta" links are routed inside the app, anything else goes to an external app.
        @JvmStatic
        fun handleUri(dialog : AnnouncementSurveyDialog, uri: Uri): Boolean {
            dialog.context?.let { context ->
                val url = dialog.environmentSettingsRepository.veltaZaUrl
                // A host-less URI is compared as an empty string, so it only stays in-app when its
                // scheme is "mta".
                if (uri.host.orEmpty() != Uri.parse(url).host && uri.scheme != "mta") {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = uri
                    // If no installed activity can open the URI, nothing is started, but the
                    // method still returns true.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        dialog.startActivity(intent)
                    }
                } else {
                    launchDeepLink(context, uri)
                }
                return true
            }
            return false
        }
    }

    override fun getScreenName() = "Announcement - Survey Page"

    override fun getLogName() = "com.midarix.blibli.mta.base.root.module.announcement.view.impl.AnnouncementSurveyDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = TroubleshootBinding.inflateWithParent(layoutInflater, container)
        return viewBinding.root
    }

    /**
     * Runs on every resume, so coming back from an external app sends another open-screen event.
     */
    override fun onResume() {
        super.onResume()
        context?.let { context ->
            NotificationHelper.sendTrackerModel(context, getOpenScreenTrackerModel(
                SdkRegistry.orEmpty(loginSessionRepository.partnersUserId),
                SdkRegistry.orEmpty(loginSessionRepository.businessPartnerCode)
            ))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read back in onViewCreated.
        outState.putParcelable("announcementSurveyUiModel", announcementSurveyUiModel)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps do not close the dialog; only the skip, remind or submit
        // paths call dismiss.
        isCancelable = false

        savedInstanceState?.let {
            // After recreation the saved model replaces the caller's model, and a missing parcel
            // falls back to a default-constructed model.
            announcementSurveyUiModel = it.getParcelable<AnnouncementSurveyUiModel>("announcementSurveyUiModel") ?: AnnouncementSurveyUiModel()
        }

        announcementSurveyQuestionAdapter = SurveyQuestionAdapter(announcementSurveyUiModel.questions as MutableList<Any>)

        viewBinding.footerView.text = announcementSurveyUiModel.title
        // The CSS forces images to the full width and breaks long words, so the content never
        // needs horizontal scrolling; content is inserted unescaped into the body.
        val html = "<style>" +
                "   img{width: 100% !important; height: auto !important;}" +
                "   body{margin:0px; padding:0px; width: 100%; overflow-wrap: break-word; word-wrap: break-word; word-break: break-all; word-break: break-word;}" +
                "</style>" +
                "<body>" + announcementSurveyUiModel.content + "</body>"
        viewBinding.workScheduler.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        viewBinding.workScheduler.webViewClient = MultiModeWebViewClient(this, 5)

        announcementSurveyUiModel.qualtricsSurveyLink?.let {
            viewBinding.lazyLogger.setVisible()
            viewBinding.lazyLogger.webViewClient = MultiModeWebViewClient(this, 5)
            viewBinding.lazyLogger.webChromeClient = WebChromeClient()
            viewBinding.lazyLogger.getSettings().setJavaScriptEnabled(true)
            // The app's own agent string is put in front of the web view's default agent,
            // separated by a space.
            viewBinding.lazyLogger.settings.userAgentString = getUserAgent() + " " + viewBinding.lazyLogger.settings.userAgentString
            viewBinding.lazyLogger.loadUrl(it)
        }

        viewBinding.extraView.layoutManager = LinearLayoutManager(context)
        viewBinding.extraView.adapter = announcementSurveyQuestionAdapter

        // When canBeSkipped is false, the skip view keeps whatever visibility the layout gives it.
        if (announcementSurveyUiModel.canBeSkipped) {
            viewBinding.scope.visibility = View.VISIBLE
            viewBinding.scope.setOnClickListener {

                logger.logButtonClick("Skip Button")
                context?.let {
                    NotificationHelper.sendTrackerModel(it, getTrackerEventModel(
                        SdkRegistry.orEmpty(loginSessionRepository.partnersUserId),
                        SdkRegistry.orEmpty(loginSessionRepository.businessPartnerCode),
                        "Button", "Click", "Skip"
                    ))
                }

                dismissAllowingStateLoss()
            }
        }

        // There are three button layouts. With a link, rootView is used, and its remind button
        // appears only if canBeReminded. Without a link but remindable, secondaryView offers
        // remind and submit. Otherwise tertiaryView offers a single submit.
        if (announcementSurveyUiModel.qualtricsSurveyLink != null) {
            viewBinding.secondaryView.setGone()
            viewBinding.tertiaryView.setGone()
            viewBinding.headerView.setVisibilityOrGone(announcementSurveyUiModel.canBeReminded)
            // Clicks go through onThrottledClick with a 1000 ms window, unlike the secondary and
            // tertiary listeners.
            viewBinding.headerView.onThrottledClick(1000L) {
                remindLater()
            }
            viewBinding.rootView.setVisible()
            viewBinding.primaryView.onThrottledClick(1000L) {
                submitSurvey(announcementSurveyUiModel)
            }
        } else {
            if (announcementSurveyUiModel.canBeReminded) {
                viewBinding.secondaryView.setVisible()
                viewBinding.tertiaryView.setGone()
                viewBinding.secondaryView.setLeftButtonOnClickListener {
                    remindLater()
                }
                viewBinding.secondaryView.setRightButtonOnClickListener {
                    submitSurvey(announcementSurveyUiModel)
                }
            } else {
                viewBinding.secondaryView.setGone()
                viewBinding.tertiaryView.setVisible()
                viewBinding.tertiaryView.setActionButtonOnClickListener {
                    submitSurvey(announcementSurveyUiModel)
                }
            }
        }

        val announcementCode = announcementSurveyUiModel.code
        (presenter as BaseAnnouncementPresenter).fetchAnnouncement(announcementCode)
    }

    /**
     * Dismisses before notifying the listener. The state-loss variant lets it run even after
     * onSaveInstanceState.
     */
    fun remindLater() {
        logger.logButtonClick("Remind Me Later Button")
        context?.let {
            NotificationHelper.sendTrackerModel(it, getTrackerEventModel(
                SdkRegistry.orEmpty(loginSessionRepository.partnersUserId),
                SdkRegistry.orEmpty(loginSessionRepository.businessPartnerCode),
                "Button", "Click", "Remind Me Later"
            ))
        }
        dismissAllowingStateLoss()
        remindLaterListener?.onComplete()
    }

    /**
     * Does not dismiss; the dialog stays open while the presenter handles the submitted model. The
     * logged label is the same whichever layout called it.
     */
    fun submitSurvey(model: AnnouncementSurveyUiModel) {
        logger.logButtonClick("Submit Button can't be Reminded")
        context?.let {
            NotificationHelper.sendTrackerModel(it, getTrackerEventModel(
                SdkRegistry.orEmpty(loginSessionRepository.partnersUserId),
                SdkRegistry.orEmpty(loginSessionRepository.businessPartnerCode),
                "Button", "Click", "Submit"
            ))
        }
        presenter.submitSurvey(model)
    }

    override fun showError(message: String) {
        // Shows the message as a toast for 2000 ms.
        showErrorGdnToast(message, 2000L)
    }

    override fun showSystemError(errorMessage: String?) {
        // Maps the raw error text through the error repository, then shows it through showError.
        showError(errorRepository.getErrorMessage(errorMessage, null))
    }
}
