/*
 * Shows an announcement the user must agree to: a title, an HTML body in a WebView, and a list of
 * statements with a submit action in the footer. announcementAgreementUiModel must be set before
 * the view is created, or restored from saved state, because onViewCreated reads it and
 * onSaveInstanceState writes it back under the same key. List and footer clicks go to
 * AgreementClickListener, and links in the body go to MultiModeWebViewClient. Once the views are
 * bound, the presenter fetches the announcement by its code. The dialog is made non-cancelable, so
 * back press and outside touches don't close it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package announcement.survey.view

import analytics.SessionPreferences
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import announcement.ProgressListener
import app.adapter.DevMenuAdapter
import app.announcement.AnnouncementAgreementPresenter
import app.announcement.BaseAnnouncementPresenter
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import app.product.ui.MultiModeWebViewClient
import app.router.LevelRouter
import app.returns.launchDeepLink
import app.telemetry.EnvironmentSettingsRepository
import app.ui.binding6.AnnouncementAgreementBinding as LayoutBinding
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView
import com.midarix.blibli.mta.base.root.module.announcement.model.AnnouncementAgreementUiModel
import javax.inject.Inject
import baseview.BaseView
import tracking.securedId

class AnnouncementAgreementDialog : BaseDialogFragment(), BaseView {

    companion object {
        /**
         * Returns true whenever the dialog has a context, even if no app could take the link, and
         * false only when it is detached. Example: an https link to another host with no handler
         * does nothing yet still returns true.
         */
        fun openLink(fragment: AnnouncementAgreementDialog, apkUri: Uri): Boolean {
            return fragment.context?.apply {
                val veltaZaUrl = fragment.environmentSettingsRepository.getVeltaZaUrl()
                val veltaZaUri = Uri.parse(veltaZaUrl)

                // Seller center links and app scheme links open inside the app
                if ((apkUri.host ?: "") == veltaZaUri.host || apkUri.scheme == "mta") {
                    launchDeepLink(this, apkUri)
                } else {
                    // Check activity handler
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = apkUri
                    // resolveActivity gives null when no installed app handles the intent; the
                    // link is then dropped instead of starting an activity that would throw
                    // ActivityNotFoundException.
                    val ca = intent.resolveActivity(this.packageManager)
                    if (ca != null) {
                        fragment.startActivity(intent)
                    }
                }
            } != null
        }
    }

    @Inject lateinit var presenter: AnnouncementAgreementPresenter

    override fun getLogName() = "com.midarix.blibli.mta.root.module.announcement.view.impl.AnnouncementAgreementDialog"
    override fun getScreenName() = "Announcement - Agreement Page"

    @Inject lateinit var environmentSettingsRepository: EnvironmentSettingsRepository
    @Inject lateinit var loginSessionRepository: SessionPreferences
    @Inject var tracker: ProgressListener? = null

    /**
     * Must be assigned before onViewCreated runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var announcementAgreementUiModel: AnnouncementAgreementUiModel

    lateinit var viewBinding: LayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewBinding = LayoutBinding.bindFooterAction(layoutInflater, container)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Sends an open-screen tracking event on every resume, with both ids passed through
        // securedId; nothing is sent while detached.
        context?.run {
            val partnersUserId = loginSessionRepository.partnersUserId.securedId()
            val partnerCode = loginSessionRepository.businessPartnerCode.securedId()
            NotificationHelper.sendTrackerModel(
                this, getOpenScreenTrackerModel(partnersUserId, partnerCode)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key that onViewCreated reads, so the model survives recreation of
        // the dialog.
        super.onSaveInstanceState(outState.apply {
            val key = "announcementAgreementUiModel"
            putParcelable(key, announcementAgreementUiModel)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCancelable(false)

        // On restore, a missing parcel falls back to an empty model so the lateinit field is never
        // left unset.
        if (savedInstanceState != null) {
            announcementAgreementUiModel = savedInstanceState.let {
                val key = "announcementAgreementUiModel"
                it.getParcelable<AnnouncementAgreementUiModel>(key)
                    ?: AnnouncementAgreementUiModel()
            }
        }

        // Ordinal 0 goes to the statement adapter so touching the list clears the error highlight,
        // and ordinal 1 is the footer submit action. The body HTML is wrapped in a style block
        // that scales images to full width and breaks long words, then loaded with no base URL.
        val agreementUiModel = announcementAgreementUiModel

        (viewBinding.footerView as TextView).text = agreementUiModel.title
        (viewBinding.actionView as RecyclerView).layoutManager = LinearLayoutManager(context)
        (viewBinding.actionView as RecyclerView).adapter = DevMenuAdapter(
            agreementUiModel.statements, AgreementClickListener(this, 0)
        )
        (viewBinding.contentView as FooterActionCustomView).setActionButtonOnClickListener(
            AgreementClickListener(this, 1)
        )

        (viewBinding.extraView as WebView).loadDataWithBaseURL(
            null,
            "<style>   img{width: 100% !important; height: auto !important;}   body{margin:0px; " +
                    "padding:0px; width: 100%; overflow-wrap: break-word; word-wrap: break-word; " +
                    "word-break: break-all; word-break: break-word;}</style><body>${agreementUiModel.content}</body>",
            "text/html",
            "utf-8",
            null
        )

        (viewBinding.extraView as WebView).webViewClient = MultiModeWebViewClient(this, 3)

        (presenter as BaseAnnouncementPresenter).fetchAnnouncement(agreementUiModel.code)
    }

    /**
     * Errors are shown as a toast that lasts 2000 ms.
     */
    override fun showError(message: String) {
        showErrorGdnToast(message, 2000L)
    }

}
