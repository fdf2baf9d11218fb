/*
 * Supplies one of two values for the authorization web view activity, chosen by kind: 0 inflates
 * the screen layout and binds its toolbar, divider and web view into a WebLayoutBinding, and any
 * other kind returns the activity's view model factory. The result is typed Any, so callers must
 * cast it to what their kind produces.
 */
package instagram.gallery

import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding5.WebLayoutBinding
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramAuthorizationWebViewActivity

/**
 * Lazy provider of the authorization screen: [kind] 0 inflates the layout binding,
 * any other value returns the view model factory.
 */
final class AuthorizationBindingProvider(
    val activity: InstagramAuthorizationWebViewActivity,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Inflated with no parent and not attached, so the returned binding's root still
                // has to be placed by its caller.
                val view = activity.layoutInflater.inflate(2131558459, null, false)
                // Binds the layout's views by ID; the first missing one is reported.
                var id = 2131364241
                val toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364241) as Toolbar?
                if (toolbar != null) {
                    id = 2131365382
                    val dividerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365382)
                    if (dividerView != null) {
                        id = 2131365440
                        val webView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365440) as WebView?
                        if (webView != null) {
                            return WebLayoutBinding(view as ConstraintLayout, toolbar, dividerView, webView)
                        }
                    }
                }
                // id still holds the last ID tried, so the message names the first missing view;
                // e.g. a found toolbar with no divider reports the divider's resource name.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                activity.appViewModelFactory
            }
        }
    }
}
