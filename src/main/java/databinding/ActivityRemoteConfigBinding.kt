/*
 * Inflates or wraps the remote-config layout, exposing two toolbars, the config list and a web
 * view. bind casts the root to LinearLayout and resolves each child id among its descendants. When
 * one is missing, it throws NullPointerException naming the resource.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of activity_remote_config (the developer menu's RemoteConfigActivity): the title toolbar, the
 * search/filter toolbar, the list of config values and the web view that shows one value.
 */
class ActivityRemoteConfigBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val actionToolbar: Toolbar,
    val listView: RecyclerView,
    val webView: WebView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityRemoteConfigBinding =
            bind(inflater.inflate(R.layout.activity_remote_config, null, false))

        @JvmStatic
        fun bind(view: View): ActivityRemoteConfigBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // toolbar and action_toolbar are distinct ids that both map to Toolbar. Swapping the
            // two lookups would still compile and run, but would hand each property the other bar.
            return ActivityRemoteConfigBinding(
                view as LinearLayout, find(R.id.toolbar), find(R.id.action_toolbar), find(R.id.list_view), find(R.id.web_view),
            )
        }
    }
}
