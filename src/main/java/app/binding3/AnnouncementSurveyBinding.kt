package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView
import com.midarix.blibli.mta.base.root.core.ui.footer.FooterTwoActionCustomView

/**
 * Binding of the announcement survey dialog (announcement.survey.view.AnnouncementSurveyDialog),
 * under the slot names the dialog reads: the title (footerView), the content page (workScheduler),
 * the survey page shown for a survey link (lazyLogger), the question list (extraView), the skip
 * action (scope), the remind-later action (headerView), the submit row for a survey link
 * (rootView, holding primaryView), the remind/submit footer (secondaryView) and the single submit
 * footer (tertiaryView).
 */
class AnnouncementSurveyBinding private constructor(
    private val root: View,
    val footerView: TextView,
    val workScheduler: WebView,
    val lazyLogger: WebView,
    val extraView: RecyclerView,
    val scope: View,
    val headerView: View,
    val rootView: View,
    val primaryView: View,
    val secondaryView: FooterTwoActionCustomView,
    val tertiaryView: FooterActionCustomView,
) : ViewBinding {

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflateWithParent(inflater: LayoutInflater, parent: ViewGroup?): AnnouncementSurveyBinding {
            val root = inflater.inflate(R.layout.announcement_survey, parent, false)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return AnnouncementSurveyBinding(
                root,
                find(R.id.footerView),
                find(R.id.workScheduler),
                find(R.id.lazyLogger),
                find(R.id.extraView),
                find(R.id.scope),
                find(R.id.headerView),
                find(R.id.rootView),
                find(R.id.primaryView),
                find(R.id.secondaryView),
                find(R.id.tertiaryView),
            )
        }
    }
}
