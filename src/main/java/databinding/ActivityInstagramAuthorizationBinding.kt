/*
 * Inflates or wraps the Instagram authorization layout and exposes its toolbar and web view.
 * inflate creates the tree without a parent, so the root's own layout parameters are not resolved
 * against any container until it is attached. bind then casts the root to LinearLayout and
 * resolves both children, failing on the first absent id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of activity_instagram_authorization (InstagramAuthorizationWebViewActivity): the toolbar
 * and the web view of Instagram's authorization page (hidden until its first page is loaded).
 */
class ActivityInstagramAuthorizationBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val webView: WebView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityInstagramAuthorizationBinding =
            bind(inflater.inflate(R.layout.activity_instagram_authorization, null, false))

        @JvmStatic
        fun bind(view: View): ActivityInstagramAuthorizationBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The toolbar is looked up before web_view, so if both are absent the toolbar id is
            // the one named in the exception.
            return ActivityInstagramAuthorizationBinding(view as LinearLayout, find(R.id.toolbar), find(R.id.web_view))
        }
    }
}
