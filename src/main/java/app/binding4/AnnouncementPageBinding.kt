package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding3.ShimmerContentBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.R

/**
 * Binding of one page of the general announcement dialog (announcement.survey.view.AnnouncementFragment):
 * the title (secondary), the loading shimmer (container) and the content page (tertiary). Its
 * views keep the slot names under which the page reads them.
 */
class AnnouncementPageBinding private constructor(
    val rootLinear: LinearLayout,
    val secondary: TextView,
    val container: ShimmerContentBinding,
    val tertiary: WebView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootLinear

    companion object {
        @JvmStatic
        fun inflateShimmerWebView(inflater: LayoutInflater): AnnouncementPageBinding {
            val root = inflater.inflate(R.layout.announcement_page, null, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return AnnouncementPageBinding(
                root,
                find(R.id.secondary),
                ShimmerContentBinding(find<ShimmerFrameLayout>(R.id.container), 0),
                find(R.id.tertiary),
            )
        }
    }
}
