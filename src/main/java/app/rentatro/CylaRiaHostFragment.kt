/*
 * Hosts the seller chat inside a root-menu fragment: a root page (the native list or a web page,
 * chosen from arguments) and a lazily created chat-room container. The two are swapped with
 * hide/show transactions in the child fragment manager. Room opens come through openChatRoom or
 * openChatRoomFromUrl. They create or re-point the container and show it, or only pre-add it
 * hidden. While the room is visible, back presses go to its callback; an unconsumed press hides
 * the room. Each swap reports the new room visibility to the attached ChatHostListener after
 * commit. On recreation, the children are found again by tag and the room is hidden.
 */
package app.rentatro

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.filter.ui.newCylaRiaFragment
import app.logging3.Logger2
import app.menu.RootMenuFragment
import app.remoteconfig.UrlConfigProvider
import app.util4.toBooleanOrFalse
import host.ChatHostListener
import webview.WebViewRouteArguments
import com.midarix.blibli.mta.cylaria.model.CylaRiaRoomWebModel
import com.midarix.blibli.mta.cylaria.view.contract.CylaRiaListListener
import com.midarix.blibli.mta.R

class CylaRiaHostFragment : RootMenuFragment(), CylaRiaListListener {

    /**
     * Cached root page: getRootFragment builds it once and returns the same instance afterwards.
     */
    private var rootFragment: Fragment? = null
    /**
     * Assigned on the first add or update; callers check isInitialized first because reading it
     * unassigned throws.
     */
    private lateinit var cylaRiaWebContainerFragment: Fragment

    val logger = Logger2("com.midarix.blibli.mta.cylaria.view.CylaRiaLevelHostFragment")

    /** The chat list page's pending shimmer dismissal on this host's view scope; a new one cancels it. */
    var pendingJob: Job? = null

    /**
     * Takes the chat page's back press that the page itself did not consume, in place of the
     * activity's back; unset (the activity's back) until a host screen sets one.
     */
    var backPressedDelegate: BackPressedDelegate? = null

    /**
     * The host's loading shimmer is its chat page's: hides the shimmer of the web page shown as the
     * root, while that page has its view.
     */
    fun dismissLoadingShimmer() {
        // Only a web-page root has a shimmer; a native list root returns here.
        val page = rootFragment as? CylaRiaWebViewFragment ?: return
        // Skips the call when the page has no view, before its view is created or after it is
        // destroyed.
        if (page.view != null) {
            page.dismissLoadingShimmer()
        }
    }

    /** What a host does with a back press its chat page left unconsumed. */
    fun interface BackPressedDelegate {
        fun navigateBack()
    }

    override val logName: String
        get() = "com.midarix.blibli.mta.cylaria.view.CylaRiaLevelHostFragment"

    override fun getRootFragment(): Fragment {
        // Both casts run even when rootFragment is cached; a missing argument makes the non-null
        // cast throw.
        val args = arguments?.get("webViewRouteArguments") as WebViewRouteArguments
        val trackOnStart = arguments?.get("trackOnStart") as Boolean
        // openChatRoomDirectly aside, openCylaRiaNative true picks the native list; false or
        // absent picks the web page with trackOnStart.
        return rootFragment ?: when {
            toBooleanOrFalse(arguments?.getBoolean("openCylaRiaNative")) -> {
                CylaRiaListFragment.newInstance(args)
            }
            else -> {
                CylaRiaWebViewFragment.newInstance(args, trackOnStart)
            }
        }.also {
            rootFragment = it
        }
    }

    override val screenName: String
        get() = "Seller Chat List"

    override fun handleBackPress(isOnResume: Boolean): Boolean {
        // The room path applies only when the container exists and is visible. If its callback
        // returns true, the page consumed the press; otherwise the room is hidden. Either way the
        // press is reported handled. A container without ProductCallbacks falls back to the base
        // handling with false.
        return if (::cylaRiaWebContainerFragment.isInitialized && cylaRiaWebContainerFragment.isVisible) {
            (cylaRiaWebContainerFragment as? ProductCallbacks)?.let {
                if (it.getCallback()?.onBackPressed() != true) {
                    hideCylaRiaRoomFragment()
                }
                true
            } ?: super.handleBackPress(false)
        } else {
            super.handleBackPress(isOnResume)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the context is not a ChatHostListener; every use is null-safe.
        listener = context as? ChatHostListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun hideCylaRiaRoomFragment() {
        try {
            // Without a child fragment manager, nothing is hidden.
            val fragmentManager = childManagerOrNull ?: return

            (cylaRiaWebContainerFragment as? ProductCallbacks)?.releaseCallback()

            fragmentManager.beginTransaction().apply {
                hide(cylaRiaWebContainerFragment)
                show(getRootFragment())
                // The listener hears of the change only once the transaction has committed.
                runOnCommit { listener?.onChatRoomVisibilityChanged(false) }
                commit()
            }
        } catch (e: Exception) {
            // Any failure, such as reading the container before it is assigned, is logged, and the
            // room stays as it was.
            logger.logError("error hide seller chat room fragment", e)
        }
    }

    private fun addCylaRiaRoomFragment(webModel: CylaRiaRoomWebModel) {
        val fragmentManager = childManagerOrNull ?: return
        fragmentManager.beginTransaction().apply {
            // Creates the container only once, added hidden and with shouldInflate = false. If it
            // already exists, this transaction is never committed and nothing changes.
            if (!::cylaRiaWebContainerFragment.isInitialized) {
                logger.logInfo("inflate CylaRiaWebContainerFragment")
                cylaRiaWebContainerFragment =
                    newCylaRiaFragment(webModel, shouldInflate = false).also {
                        add(R.id.flCylaRiaFragmentContainer,
                            it,
                            "CylaRiaWebContainerFragment")
                        hide(it)
                    }

                commit()
            }
        }
    }

    private fun updateCylaRiaRoomFragment(webModel: CylaRiaRoomWebModel) {
        val fragmentManager = childManagerOrNull ?: return
        fragmentManager.beginTransaction().apply {
            // Unlike addCylaRiaRoomFragment, a first-time container is built with shouldInflate =
            // true and is shown below.
            if (!::cylaRiaWebContainerFragment.isInitialized) {
                logger.logInfo("inflate CylaRiaWebContainerFragment")
                cylaRiaWebContainerFragment =
                    newCylaRiaFragment(webModel, shouldInflate = true).also {
                        add(R.id.flCylaRiaFragmentContainer,
                            it,
                            "CylaRiaWebContainerFragment")
                    }
            } else {
                (cylaRiaWebContainerFragment as? ProductCallbacks)?.apply {
                    // Starts the load tracker before the model and URL are swapped.
                    getCallback()?.startPageLoadTracker()

                    // Takes the new model, customerId included, and the URL set below is built
                    // from that id.
                    this.webModel = webModel
                    releaseCallback()
                    getCallback()?.let { callback ->
                        val model = this.webModel
                        (callback as CylaRiaWebViewFragment).apply {
                            // now set the new url with new customerId
                            setUrl((urlRemoteConfigRepository as UrlConfigProvider).getCustomerUrl(model.customerId))
                            // viewLifecycleOwner here belongs to the callback fragment; reading it
                            // throws IllegalStateException if that fragment has no view.
                            viewLifecycleOwner.lifecycleScope.launch {
                                callback.getWebView()
                            }
                        }
                    }
                }
            }

            logger.logInfo("show CylaRiaWebContainerFragment")

            // Runs for both a new and an existing container: root hidden and room shown in one
            // transaction.
            hide(getRootFragment())
            show(cylaRiaWebContainerFragment)
            runOnCommit { listener?.onChatRoomVisibilityChanged(true) }
            commit()
        }
    }

    /** Opens the chat room of [customerId] (the native chat list's tap). */
    fun openChatRoom(customerId: String) {
        // For example, openChatRoom("123") opens the room built from a model whose customerId is
        // "123".
        updateCylaRiaRoomFragment(CylaRiaRoomWebModel(customerId))
    }

    fun openChatRoomFromUrl(url: String) {
        val lastPathSegment = try {
            // The last path segment is taken as the customer id; a URL whose path ends in
            // /chat/123 gives "123", and a URL with no path gives null.
            Uri.parse(url).lastPathSegment
        } catch (e: Throwable) {
            logger.logError("failed to parse customerId from url $url", e)
            null
        }

        if (lastPathSegment != null) {
            updateCylaRiaRoomFragment(
                CylaRiaRoomWebModel(
                    lastPathSegment
                )
            )
        } else {
            // With no id, the container is only pre-added hidden with a default model, and the
            // root stays visible.
            addCylaRiaRoomFragment(CylaRiaRoomWebModel())
        }
    }

    override fun startPageLoadTracker() {
        try {
            (rootFragment as CylaRiaListListener).startPageLoadTracker()
        } catch (e: Exception) {
            logger.logError("startPageLoadTrackerstartPageLoadTrackerstartPageLoadTracker catch", e)
        }
    }

    private var listener: ChatHostListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the fragment was recreated, so the children already exist in the
        // child fragment manager.
        if (savedInstanceState != null) {
            // Restore the child fragments after recreation
            rootFragment = childManagerOrNull?.findFragmentByTag("RootFragment")
            childManagerOrNull?.findFragmentByTag("CylaRiaWebContainerFragment")?.let {
                cylaRiaWebContainerFragment = it
            }

            hideCylaRiaRoomFragment()
        } else {
            // Launched on the view lifecycle scope, so the work is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                when {
                    // openChatRoomDirectly is checked first and wins over hybridEnabled.
                    toBooleanOrFalse(arguments?.getBoolean("openChatRoomDirectly")) -> {
                        val chatRoomArgs =
                            arguments?.get("webViewRouteArguments") as WebViewRouteArguments
                        openChatRoomFromUrl(chatRoomArgs.url)
                    }
                    toBooleanOrFalse(arguments?.getBoolean("hybridEnabled")) -> {
                        val openNative = arguments?.getBoolean("openCylaRiaNative")
                        // In hybrid mode with the native list, the room container is pre-added
                        // hidden so that later opens reuse it.
                        if (toBooleanOrFalse(openNative)) {
                            addCylaRiaRoomFragment(CylaRiaRoomWebModel())
                        }
                    }
                }
            }
        }
    }
}
