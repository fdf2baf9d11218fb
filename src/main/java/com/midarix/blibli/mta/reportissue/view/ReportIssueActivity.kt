@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.reportissue.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.lifecycleScope
import adapter.AppViewModelFactory
import app.holder2.AttachmentAdapter
import app.logging3.Logger2
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig2.ContactInfoConfig2
import app.reportissue.LaunchAttachmentCoroutine
import app.reportissue.ProcessClipDataCoroutine
import app.reportissue.ReportIssueCallbacks
import app.reportissue.ReportIssueLazyFactory
import app.reportissue.ReportIssueStoreProvider
import app.reportissue.SendFeedbackEmailCoroutine
import app.reportissue2.ReportIssueViewModel
import app.util4.MailIntentBuilder
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.reportissue.model.AttachmentUiModel
import databinding.ReportIssueBinding
import featureflag.FeatureFlagRepository
import util.CommonUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The report issue form: a description, up to five attachments (the screen capture it was opened
 * with first) and a send button that hands everything to an email app.
 *
 * Opened with the extras "fileUri" (the screen capture, a file uri), "errorMessage" and
 * "passwordCaptured".
 */
class ReportIssueActivity : BaseMtaActivity() {

    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    @Inject
    lateinit var featureFlagRepository: FeatureFlagRepository

    @Inject
    lateinit var contactInfoConfigRepository: ContactInfoConfig2

    @Inject
    lateinit var splashScreenRemoteConfigRepository: RemoteConfigStore

    val binding: ReportIssueBinding by lazy { ReportIssueLazyFactory(this, 0).invoke() as ReportIssueBinding }

    val viewModel: ReportIssueViewModel by ViewModelLazy(
        ReportIssueViewModel::class,
        { ReportIssueStoreProvider(this, 0).invoke() as ViewModelStore },
        { ReportIssueLazyFactory(this, 1).invoke() as ViewModelProvider.Factory },
        { ReportIssueStoreProvider(this, 1).invoke() as CreationExtras }
    )

    /** The attachment list adapter, created on first use. */
    val adapter: Lazy<AttachmentAdapter> = lazy { ReportIssueLazyFactory(this, 2).invoke() as AttachmentAdapter }

    /** The error message the screen was opened with, sent along in the email body. */
    var errorMessage: String? = null

    /**
     * Set when picked content comes back, so the temporary directory lookup may resolve it; reset
     * after each attachment attempt.
     */
    var shouldResolveFile = false

    override fun getLogTag(): String = "com.midarix.blibli.mta.reportissue.view.ReportIssueActivity"

    override fun getStateHolder(): BaseViewModel? = viewModel

    override fun getScreenName(): String = SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        errorMessage = intent.getStringExtra("errorMessage")

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.recyclerViewAttachments.adapter = adapter.value
        binding.sendButton.setOnClickListener { ReportIssueCallbacks(this, 0).invoke(it) }
        binding.feedbackField.addTextChangeListener { ReportIssueCallbacks(this, 1).invoke(binding.feedbackField) }

        viewModel.attachmentsLiveData.observe(this) { ReportIssueCallbacks(this, 2).invoke(it) }
        viewModel.submitEnabled.observe(this) { ReportIssueCallbacks(this, 3).invoke(it) }
        viewModel.sizeExceeded.observe(this) { ReportIssueCallbacks(this, 4).invoke(it) }

        // The screen capture the form was opened with is the first attachment.
        val fileUri = intent.getStringExtra("fileUri")
        if (savedInstanceState == null && fileUri != null) {
            lifecycleScope.launch { LaunchAttachmentCoroutine(this@ReportIssueActivity, Uri.parse(fileUri), false).run() }
        }
    }

    /** Lets the user pick images or videos to attach. */
    fun onAddAttachmentClickedListener() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, REQUEST_PICK_ATTACHMENT)
    }

    /** Removes [attachment] from the form and deletes its file. */
    fun onDeleteAttachmentClickListener(attachment: AttachmentUiModel) {
        // Removed before the list is republished, so the new list leaves it out; the file goes
        // last.
        viewModel.attachments.remove(attachment)
        viewModel.togglePlaceholderAttachment()
        attachment.file?.let(CommonUtils::deleteQuietly)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PICK_ATTACHMENT || resultCode != RESULT_OK || data == null) return
        shouldResolveFile = true
        val clipData = data.clipData
        if (clipData != null) {
            lifecycleScope.launch { ProcessClipDataCoroutine(clipData, this@ReportIssueActivity).run() }
        } else {
            lifecycleScope.launch { LaunchAttachmentCoroutine(this@ReportIssueActivity, data.data, true).run() }
        }
    }

    /** Sends the report by email. */
    suspend fun submitReport(view: View?) {
        SendFeedbackEmailCoroutine(this).run()
    }

    /**
     * Sends the report through an app that handles mailto, used when no app takes the
     * message/rfc822 intent.
     */
    suspend fun sendEmail(blindCopyRecipients: Array<String>) {
        val attachments = viewModel.attachments.toMutableSet()
        attachments.remove(viewModel.placeholderAttachment)
        val intent = MailIntentBuilder.buildMailtoChooserIntent(
            this,
            splashScreenRemoteConfigRepository.splashScreenConfigValue,
            viewModel.repository.userUsername ?: "guest",
            null,
            errorMessage,
            binding.feedbackField.getText().toString(),
            attachments.isNotEmpty(),
            blindCopyRecipients
        )
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logger.error("Unable to start emailIntent from ReportIssueActivity", e)
        }
    }

    /** Sends a tracker event of this screen. */
    fun sendTrackedEvent(eventName: String, action: String? = null, errorMessage: String? = null) {
        val model = TrackerModel(
            eventName,
            loginSessionRepository.partnersUserId,
            loginSessionRepository.businessPartnerCode,
            SCREEN_NAME,
            action = action,
            message = errorMessage
        )
        NotificationHelper.sendTrackerModel(this, model)
    }

    /** Closes the form. */
    fun closeReport() {
        finish()
    }

    private companion object {
        const val REQUEST_PICK_ATTACHMENT = 1
        const val SCREEN_NAME = "Report Issue Page"
    }
}
