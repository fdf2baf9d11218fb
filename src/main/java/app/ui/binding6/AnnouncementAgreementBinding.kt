package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the announcement agreement dialog (announcement.survey.view.AnnouncementAgreementDialog):
 * the title (footerView), the content page (extraView), the statements list (actionView) in its
 * frame (listView), the error text shown while a required statement is unchecked
 * (tvAgreementError) and the footer with the submit action (contentView). Its views keep the
 * slot names under which the dialog and its click listener read them.
 */
class AnnouncementAgreementBinding private constructor(
    private val rootView: LinearLayout,
    val footerView: View,
    val extraView: View,
    val listView: View,
    val actionView: View,
    val tvAgreementError: View,
    val contentView: View,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bindFooterAction(inflater: LayoutInflater, container: ViewGroup?): AnnouncementAgreementBinding {
            val root = inflater.inflate(R.layout.announcement_agreement, container, false) as LinearLayout
            fun find(id: Int): View = ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return AnnouncementAgreementBinding(
                root,
                find(R.id.footerView),
                find(R.id.extraView),
                find(R.id.listView),
                find(R.id.actionView),
                find(R.id.tvAgreementError),
                find(R.id.contentView),
            )
        }
    }
}
