package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of the general announcement dialog (announcement.survey.view.AnnouncementGeneralDialog):
 * the pager of announcements (extraView), the back (titleView), next (footerView) and close
 * (listView) buttons and the page counter (actionView), and the bar that holds those four
 * (contentView, which the dialog's show listener moves to the sheet's bottom). Its views keep the
 * slot names under which the dialog and its listeners read them.
 */
class AnnouncementPagerBinding private constructor(
    val linearRoot: LinearLayout,
    val extraView: View,
    val titleView: View,
    val footerView: View,
    val listView: View,
    val actionView: View,
    val contentView: View,
) : ViewBinding {

    override fun getRoot(): LinearLayout = linearRoot

    companion object {
        @JvmStatic
        fun bindPickupPointPager(inflater: LayoutInflater): AnnouncementPagerBinding {
            val root = inflater.inflate(R.layout.announcement_pager, null, false) as LinearLayout
            fun find(id: Int): View = ViewBindings.findChildViewById<View>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return AnnouncementPagerBinding(
                root,
                find(R.id.extraView),
                find(R.id.titleView),
                find(R.id.footerView),
                find(R.id.listView),
                find(R.id.actionView),
                find(R.id.contentView),
            )
        }
    }
}
