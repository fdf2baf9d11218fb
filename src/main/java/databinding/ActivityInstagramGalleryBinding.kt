package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of activity_instagram_gallery (InstagramGalleryActivity): the toolbar, the account row
 * (icon, titleText), the guide-line header, the scroll view holding the status view and the image
 * grid, and the strip of selected images with its footer hint.
 */
class ActivityInstagramGalleryBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val icon: ImageView,
    val titleText: TextView,
    val headerBinding: Header,
    val scrollView: NestedScrollView,
    val statusBinding: Status,
    val rvGridImages: RecyclerView,
    val llSelectedImage: LinearLayout,
    val secondList: RecyclerView,
    val footerBinding: Footer,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The guide-line header (shown when the caller asks for it). */
    class Header(val root: View)

    /** The full-page status view shown in place of the grid. */
    class Status(val root: View)

    /** The footer under the selected images. */
    class Footer(val root: View, val tvHint: TextView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityInstagramGalleryBinding =
            bind(inflater.inflate(R.layout.activity_instagram_gallery, null, false))

        @JvmStatic
        fun bind(view: View): ActivityInstagramGalleryBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityInstagramGalleryBinding(
                view as LinearLayout, find(R.id.toolbar), find(R.id.icon), find(R.id.title_text),
                Header(find(R.id.header_guide_line)), find(R.id.scroll_view), Status(find(R.id.status_view)),
                find(R.id.rv_grid_images), find(R.id.ll_selected_image), find(R.id.second_list),
                Footer(find(R.id.footer), find(R.id.tv_hint)),
            )
        }
    }
}
