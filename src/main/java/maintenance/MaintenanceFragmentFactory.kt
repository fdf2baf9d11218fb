package maintenance

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.midarix.blibli.mta.R

/**
 * The maintenance page a screen shows in place of its content (the seller chat's onMaintenance).
 * The caller's values are kept in the page's arguments under their own names.
 */
object MaintenanceFragmentFactory {
    fun newInstance(
        type: Int,
        errorCode: Int?,
        showAction: Boolean,
        screenName: String,
        pagePath: String,
        imageUrl: String?,
        pageType: Int,
    ): Fragment = MaintenanceFragment().apply {
        arguments = bundleOf(
            "type" to type,
            "errorCode" to errorCode,
            "showAction" to showAction,
            "screenName" to screenName,
            "pagePath" to pagePath,
            "imageUrl" to imageUrl,
            "pageType" to pageType,
        )
    }
}

/**
 * The maintenance title and description, as the web pages' error layout shows them
 * (BaseWebViewFragment.showGeneralErrorLayoutWebView), centred in the page.
 */
class MaintenanceFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            text = getString(R.string.mta_lib_error_maintenance_title) + "\n" + getString(R.string.mta_lib_error_maintenance_desc)
            tag = arguments?.getString("screenName")
        }
}
