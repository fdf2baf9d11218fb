package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.share.R

/**
 * Binding of activity_share_detail (ShareDetailActivity), split from the merged TroubleshootBinding, whose name also stands for unrelated bindings:
 * the screen names the views by TroubleshootBinding's slots, its presenter (ShareDetailPresenter) by the layout's
 * own names. The toolbar (workScheduler, tvToolbarTitle) and the caption field (tertiaryView, etCaption) are one
 * view each under both names.
 */
class ShareDetailBinding private constructor(
    val contentLayout: LinearLayout,
    val workScheduler: Toolbar,
    val headerView: SwipeRefreshLayout,
    val tvLinkTitle: TextView,
    val etImageLink: Blue3TextField,
    /** The copy-link button. */
    val scope: Blue3Button,
    val tertiaryView: Blue3TextField,
    /** The pickup point title, shown with the pickup point dropdown. */
    val footerView: TextView,
    /** The pickup point dropdown. */
    val secondaryView: Blue3TextField,
    /** The images to share (ShareImageAdapter, a list adapter). */
    val lazyLogger: GridView,
    /** The share button. */
    val primaryView: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = contentLayout

    val tvToolbarTitle: Toolbar get() = workScheduler

    val etCaption: Blue3TextField get() = tertiaryView

    companion object {
        @JvmStatic
        fun inflateForm(inflater: LayoutInflater): ShareDetailBinding =
            bind(inflater.inflate(R.layout.activity_share_detail, null, false))

        @JvmStatic
        fun bind(view: View): ShareDetailBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ShareDetailBinding(
                view as LinearLayout, find(R.id.share_detail_toolbar), find(R.id.share_detail_refresh),
                find(R.id.share_detail_link_title), find(R.id.share_detail_image_link), find(R.id.share_detail_copy_link),
                find(R.id.share_detail_caption), find(R.id.share_detail_pickup_point_title),
                find(R.id.share_detail_pickup_point), find(R.id.share_detail_images), find(R.id.share_detail_share_button),
            )
        }
    }
}
