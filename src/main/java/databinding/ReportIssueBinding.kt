package databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of the report-issue screen (ReportIssueActivity; ReportIssueLazyFactory kind 0 finds the views and builds it): the send
 * button, the size-limit banner, the description field, the sending animation, the attachments list, the toolbar and the attachment
 * texts. The screen's code reads some of them under their roles: sendButton, feedbackField, loadingAnimation, attachmentInfo (the
 * attachment guideline) and sizeLimitWarning (the banner).
 */
class ReportIssueBinding(
    private val rootView: ConstraintLayout,
    @JvmField val confirmButton: Blue3Button,
    @JvmField val descriptionBanner: Blue3Banner,
    @JvmField val textFieldDescription: Blue3TextField,
    @JvmField val videoView: LottieAnimationView,
    @JvmField val recyclerViewAttachments: RecyclerView,
    @JvmField val toolbar: Toolbar,
    @JvmField val txtAttachmentDescription: TextView,
    @JvmField val txtAttachmentGuideline: TextView,
    @JvmField val txtGetHelpSubject: View,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    val sendButton: Blue3Button get() = confirmButton

    val feedbackField: Blue3TextField get() = textFieldDescription

    val loadingAnimation: LottieAnimationView get() = videoView

    val attachmentInfo: TextView get() = txtAttachmentGuideline

    val sizeLimitWarning: Blue3Banner get() = descriptionBanner
}
