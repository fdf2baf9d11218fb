package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch

/**
 * Binding of activity_debug_web_view (the developer menu's DebugWebViewActivity): toolbar and the
 * web view debugging switch ([content]).
 */
class FragmentStoreInfoBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val content: GdnToggleSwitch,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentStoreInfoBinding =
            bind(inflater.inflate(R.layout.activity_debug_web_view, null, false))

        @JvmStatic
        fun bind(view: View): FragmentStoreInfoBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FragmentStoreInfoBinding(view as LinearLayout, find(R.id.toolbar), find(R.id.web_view_debug_switch))
        }
    }
}
