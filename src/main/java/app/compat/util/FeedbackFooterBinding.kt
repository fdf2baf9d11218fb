package app.compat.util

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * Binding of a survey sheet's feedback footer, found in the sheet's content view: the free-text
 * field, the options list and the submit button.
 */
class FeedbackFooterBinding(
    private val rootView: View,
    val textFeedbackEdit: Blue3TextField,
    val rcvStory: RecyclerView,
    val btnSubmit: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The text field and its container, under the names SfsMobileBottomSheetDialogFragment reads. */
    val contentView: View
        get() = textFeedbackEdit
    val listView: View
        get() = textFeedbackEdit.parent as View

    companion object {
        /** Binds the footer's views inside [root], the content view of the sheet. */
        @JvmStatic
        fun bind(root: View): FeedbackFooterBinding = FeedbackFooterBinding(
            root,
            root.findViewById<View>(R.id.seller_fenvi_vo_feedback_edit) as Blue3TextField,
            root.findViewById<View>(R.id.seller_fenvi_vo_options) as RecyclerView,
            root.findViewById<View>(R.id.seller_fenvi_vo_submit) as Button
        )
    }
}
