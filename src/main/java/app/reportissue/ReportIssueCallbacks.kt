/*
 * Routes UI events of the report screen by kind: 0 sends the feedback email, 1 stores the trimmed
 * description, 2 shows a new attachment list, 3 sets the send button's state, and any other kind
 * toggles the size-limit warning. The argument is cast to the type its kind expects, so a
 * mismatched value throws ClassCastException.
 */
package app.reportissue

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.holder2.AttachmentAdapter
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.reportissue.model.AttachmentUiModel
import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity

/** UI callbacks of [ReportIssueActivity]; [kind] selects which callback runs. */
class ReportIssueCallbacks(val activity: ReportIssueActivity, val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?): Any? {
        when (kind) {
            0 -> {
                val it = v as View
                // Launched and not awaited, so this callback returns without waiting for the email
                // step.
                activity.lifecycleScope.launch { SendFeedbackEmailCoroutine(activity).run() }
                activity.sendTrackedEvent("buttonIconClick", "Send feedback")
            }
            1 -> {
                val field = v as Blue3TextField
                val viewModel = activity.viewModel
                viewModel.description = field.getText().trim().toString()
                // Recomputed after every edit, so the submit state follows the current
                // description.
                viewModel.updateSubmitEnabled()
            }
            2 -> {
                val attachments = v as List<AttachmentUiModel>
                (activity.adapter.value as AttachmentAdapter).submitList(attachments)
            }
            3 -> {
                val isEnabled = v as Boolean
                if (isEnabled) {
                    // Enabled maps to state 1, disabled to state 2.
                    activity.binding.sendButton.setState(1)
                } else {
                    activity.binding.sendButton.setState(2)
                }
            }
            else -> {
                val showSizeWarning = v as Boolean
                val binding = activity.binding
                if (showSizeWarning) {
                    AppUtils2.setGone(binding.attachmentInfo)
                    AppUtils2.setVisible(binding.sizeLimitWarning)
                    activity.sendTrackedEvent("errorResponse", errorMessage = "Total size exceed limit")
                } else {
                    AppUtils2.setVisible(binding.attachmentInfo)
                    AppUtils2.setGone(binding.sizeLimitWarning)
                }
                // The send button stays unclickable while the warning is shown.
                binding.sendButton.setClickable(!showSizeWarning)
            }
        }
        return Unit
    }
}
