package app.ui.binding6

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView

/**
 * Binding of the onboarding web page (app.onboarding.OnboardingWebViewFragment): the
 * pull-to-refresh root, the toolbar, the web view in the normal screen, and the full-screen video
 * and error layouts; titleView is the toolbar's step-number text (StepNumberAction shows or hides it).
 */
class OnboardingWebViewBinding private constructor(
    private val rootView: SwipeRefreshLayout,
    val tToolbar: Toolbar,
    val rlNormalScreen: RelativeLayout,
    val awvWebview: AdvancedWebView,
    val rlFullScreenVideo: RelativeLayout,
    val rlGeneralErrorMessage: RelativeLayout,
    val titleView: TextView,
) : ViewBinding {

    override fun getRoot(): SwipeRefreshLayout = rootView

    companion object {
        @JvmStatic
        fun bindWebViewInput(inflater: LayoutInflater): OnboardingWebViewBinding {
            val root = inflater.inflate(R.layout.fragment_onboarding_web_view, null, false) as SwipeRefreshLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return OnboardingWebViewBinding(
                root, find(R.id.onboarding_web_toolbar), find(R.id.onboarding_web_normal_screen),
                find(R.id.onboarding_web_view), find(R.id.onboarding_web_full_screen_video),
                find(R.id.onboarding_web_error), find(R.id.onboarding_web_step_number)
            )
        }
    }
}
