/*
 * Hosts the FBB web pages inside the shared web view base fragment. The base class drives the
 * lifecycle and asks this class for its views, which come from a CalendarBinding that exists only
 * between onInitView and onDestroyView. The screen and tracker names come from matching the
 * argument url against regex patterns, which are read from remote config or from a built-in
 * fallback. Links that contain the configured first path are not loaded; instead FbbManager opens
 * a detail screen. When that screen comes back cancelled, the fragment either goes to the main
 * screen or reloads the page.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.fbb

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.webview.CalendarBinding
import remoteconfig.StoreInfoConfigRepository
import app.config2.SplashScreenConfigPreferences
import app.router.LevelRouter
import app.helper.urlContains as isMatched
import app.util4.gone
import app.api.callback.VeltaZaWebViewPresenter
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.FbbPattern
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.google.gson.reflect.TypeToken

internal class FbbWebViewFragment : BaseVeltaZaWebViewFragment() {

    companion object {
        /**
         * The result callback reacts only to this code. A child that returns any other code leaves
         * the page unchanged.
         */
        private const val defaultCode = Activity.RESULT_CANCELED
    }

    private var binding: CalendarBinding? = null

    /**
     * The launcher is registered during construction, because the Activity Result API requires
     * registration before the fragment is created.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == defaultCode) {
                // Comparing with true makes a missing intent or a missing extra count as false, so
                // those cases reload the page.
                if (result.data?.getBooleanExtra(ActivityResultKey.RESULT_GO_HOME, false) ==
                    true
                ) {
                    LevelRouter.openMain(requireActivity())
                } else {
                    reloadUrl()
                }
            }
        }

    /**
     * Must be assigned before the base class reads veltaZaWebViewPresenter; otherwise the lateinit
     * access throws.
     */
    lateinit var presenter: VeltaZaWebViewPresenter

    override fun getAccessName(): String
        = "ACCESS_MENU_FBB"
    override fun getAdvancedWebView(): AdvancedWebView
        = binding!!.awvWebview
    override fun getErrorScreenLayout(): RelativeLayout
        = binding!!.rlGeneralErrorMessage
    override fun getFullScreenVideoRelativeLayout(): RelativeLayout
        = binding!!.rlFullScreenVideo
    override fun getLogName(): kotlin.String
        = "com.midarix.blibli.mta.root.module.fbb.view.FbbWebViewFragment"
    override fun getNormalScreenRelativeLayout(): RelativeLayout
        = binding!!.rlNormalScreen
    override fun getScreenName(): kotlin.String?
        {
            // Patterns are reloaded on every call and tested in this order, and the first match
            // wins. For example, a url ending in /fbb/external/bills that matches no earlier
            // pattern yields "FBB Bills Page".
            val fbbPattern = loadFbbPattern()
            return when {
                fbbPattern.consignmentForm
                    .isMatched(getUrlFromArguments()) -> "FBB Consignment Form Page"
                fbbPattern.returnConsignment
                    .isMatched(getUrlFromArguments()) -> "FBB Return Consignment Page"
                fbbPattern.dashboard
                    .isMatched(getUrlFromArguments()) -> "FBB Dashboard Page"
                fbbPattern.bills
                    .isMatched(getUrlFromArguments()) -> "FBB Bills Page"
                else -> "FBB Page"
            }
        }
    override val veltaZaWebViewPresenter: VeltaZaWebViewPresenter
        get() = presenter
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout
        = binding!!.root
    override fun getToolbar(): Toolbar
        = binding!!.tToolbar
    override val webViewEngineTrackerName: kotlin.String
        get() {
            // Uses the same order and patterns as getScreenName, but returns names without the "
            // Page" suffix.
            val fbbPattern = loadFbbPattern()
            return when {
                fbbPattern.consignmentForm
                    .isMatched(getUrlFromArguments()) -> "FBB Consignment Form"
                fbbPattern.returnConsignment
                    .isMatched(getUrlFromArguments()) -> "FBB Return Consignment"
                fbbPattern.dashboard
                    .isMatched(getUrlFromArguments()) -> "FBB Dashboard"
                fbbPattern.bills
                    .isMatched(getUrlFromArguments()) -> "FBB Bills"
                else -> "FBB"
            }
        }

    /**
     * Must be assigned before the first url is intercepted, because shouldOverrideUrlLoading reads
     * it directly.
     */
    lateinit var fbbConfigRepository: StoreInfoConfigRepository

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced. Later getter
        // calls will throw.
        binding = null
    }

    override fun onInitToolbar() {
        // The toolbar from the layout is always hidden on FBB pages.
        getToolbar().gone()
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setHasOptionsMenu(true)

        return CalendarBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onWebBackPressed() {
        // A back press inside the web view closes the whole host activity instead of stepping back
        // through web history.
        activity?.finish()
    }

    /**
     * The path check is case-sensitive. For example, with path index 2, the url path /x/y/123
     * splits into [x, y, 123], so the fail id is "123" and the url is not loaded.
     */
    override fun shouldOverrideUrlLoading(url: kotlin.String): Boolean {
        // parse only when the url match the config
        if (url.contains(fbbConfigRepository.getFirstPath(), false)) {
            // If the configured index is at or beyond the number of path segments, the url is
            // loaded normally.
            val paths = Uri.parse(url).pathSegments
            // the fail id is read from the configured segment of the url path
            val failId = paths.getOrNull(fbbConfigRepository.getFbbPathIndex())
                ?: return super.shouldOverrideUrlLoading(url)
            // Passing the launcher means the detail screen's result reaches the callback
            // registered above.
            FbbManager.navigateToDetail(this, activityResultLauncher, failId)
            return true
        }
        return super.shouldOverrideUrlLoading(url)
    }

    /**
     * A non-blank remote value is parsed as JSON with the repository's Gson. Malformed JSON is not
     * caught here, so Gson's exception reaches the caller. A null or blank value selects the
     * built-in patterns below.
     */
    private fun loadFbbPattern(): FbbPattern {
        val splashRemoteRepository = splashScreenRemoteConfigRepository
        val splashConfig: SplashScreenConfigPreferences = splashRemoteRepository.config

        val fbbPattern: FbbPattern = if (!splashConfig.fbbPatterns.isNullOrBlank()) {
            val fbbPatternData = splashConfig.fbbPatterns
            val type = object : TypeToken<FbbPattern>() {}.type
            splashRemoteRepository.gson.fromJson(fbbPatternData, type)
                ?: FbbPattern()  // fromJson returns null for a JSON null value
        } else {
            FbbPattern(
                ".+\\/fbb\\/dashboard?.*|.+\\/fbb\\/dashboard",
                ".+\\/fbb\\/consignment\\/return?.*|.+\\/fbb\\/consignment\\/return",
                ".+\\/fbb\\/consignment\\/form?.+|.+\\/fbb\\/consignment\\/form",
                ".+\\/fbb\\/external\\/bills?.*|.+\\/fbb\\/external\\/bills"
            )
        }
        return fbbPattern
    }
}
