/*
 * Inflates the official store registration layout and holds its views, so the fragment reads each
 * one through a typed field instead of looking it up. inflate creates the root with no parent and
 * finds five children by id. If any child is missing, it fails with that view's resource name.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView

/**
 * Binding of the official store registration web page (app.registration.dialog.
 * OfficialStoreRegistrationWebFragment, res/layout/fragment_official_store_registration.xml): the
 * pull-to-refresh root, the toolbar, the web view in the normal screen, and the full-screen video
 * and error layouts.
 */
class AttributeItemBinding private constructor(
    private val rootView: SwipeRefreshLayout,
    val tToolbar: Toolbar,
    val rlNormalScreen: RelativeLayout,
    val awvWebviewSetting: AdvancedWebView,
    val rlFullScreenVideo: RelativeLayout,
    val rlGeneralErrorMessage: RelativeLayout,
) : ViewBinding {

    override fun getRoot(): SwipeRefreshLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AttributeItemBinding {
            val view = inflater.inflate(R.layout.fragment_official_store_registration, null, false)
            // The local generic find takes T from the constructor parameter it fills. A view of
            // another class therefore passes the lookup and throws ClassCastException only at that
            // argument.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The root cast is the first argument evaluated, so a layout with another root type
            // throws ClassCastException before any child is looked up.
            return AttributeItemBinding(
                view as SwipeRefreshLayout,
                find(R.id.official_store_registration_toolbar),
                find(R.id.official_store_registration_normal_screen),
                find(R.id.official_store_registration_web_view),
                find(R.id.official_store_registration_full_screen_video),
                find(R.id.official_store_registration_error),
            )
        }
    }
}
