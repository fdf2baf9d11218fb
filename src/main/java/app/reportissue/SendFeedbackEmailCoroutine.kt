/*
 * Builds and starts a feedback email intent and shows a loading animation while it runs. It
 * gathers the BCC list, config value, user names, error message, typed text and whether any real
 * attachment exists. When no activity handles the intent, it falls back to activity.sendEmail with
 * the same BCC list.
 */
package app.reportissue

import android.content.ActivityNotFoundException
import app.util4.AppUtils2
import app.util4.MailIntentBuilder
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity

class SendFeedbackEmailCoroutine(val activity: ReportIssueActivity) {
    suspend fun run() {
        // BCC addresses are used only when the flag is on, which is its default; a null list gives
        // no BCC.
        val strArr: Array<String> = if (activity.featureFlagRepository.isEnabled("cylaRiaBccEmail", true)) {
            activity.contactInfoConfigRepository.settings.emailBccRecipients.orEmpty().toTypedArray()
        } else {
            arrayOf()
        }
        AppUtils2.setVisible(activity.binding.loadingAnimation)
        val configValue = activity.splashScreenRemoteConfigRepository.splashScreenConfigValue
        // Each name falls back to "guest" when the repository has none.
        val userName = activity.viewModel.repository.userUsername ?: "guest"
        val fullName = activity.viewModel.repository.getUserName() ?: "guest"
        val errorMessage = activity.errorMessage
        val text = activity.binding.feedbackField.getText()
        val viewModel = activity.viewModel
        // The placeholder is dropped from a copy, so [placeholder] alone gives false and [a,
        // placeholder] gives true.
        val attachments = viewModel.attachments.toMutableSet()
        attachments.remove(viewModel.placeholderAttachment)
        val hasAttachments = !attachments.isEmpty()
        val buildSendIntent = MailIntentBuilder.buildSendIntent(activity, configValue, userName, fullName, errorMessage, text, hasAttachments, strArr)
        try {
            activity.startActivity(buildSendIntent)
        } catch (e: ActivityNotFoundException) {
            activity.logger.error("Unable to start emailIntent from ReportIssueActivity, will retry again using MIME type", e)
            activity.sendEmail(strArr)
        }
        // Hidden after either the intent or the fallback path has run.
        AppUtils2.setGone(activity.binding.loadingAnimation)
    }
}
