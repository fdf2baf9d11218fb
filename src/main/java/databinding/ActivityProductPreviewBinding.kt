/*
 * Inflates or wraps the product-preview layout and exposes the toolbar, web view, bottom container
 * and its button. inflate passes no parent. bind then casts the root to LinearLayout and resolves
 * the four children in order, throwing a NullPointerException that names the first missing id.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of activity_product_preview (ProductPreviewActivity): the toolbar, the preview web view and the
 * bottom container with its button (shown only for a product recommendation preview).
 */
class ActivityProductPreviewBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val webView: WebView,
    val container: FrameLayout,
    val actionButton: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityProductPreviewBinding =
            bind(inflater.inflate(R.layout.activity_product_preview, null, false))

        @JvmStatic
        fun bind(view: View): ActivityProductPreviewBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Each view is found among all descendants of the root, so container and action_button
            // are held as two independent references even though both are looked up in the same
            // pass.
            return ActivityProductPreviewBinding(
                view as LinearLayout, find(R.id.toolbar), find(R.id.web_view), find(R.id.container), find(R.id.action_button),
            )
        }
    }
}
