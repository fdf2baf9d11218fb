/*
 * Hosts the product discussion list in a ComposeView, with the initial tab taken from the
 * "syviLiaTab" argument. Each resume sends an open-screen event labelled with the mapped tab.
 * Per-tab performance trackers are completed both when the view is destroyed and on an
 * unauthorized error. The first unauthorized error is routed through a parent RootMenuFragment
 * when there is one. The public helpers let the Compose content open the dashboard, search and
 * detail screens, and log list clicks.
 */
package com.midarix.blibli.mta.syvilia.view

import analytics.SessionPreferences
import analytics.setComposeContent
import app.syvilia.callbacks.InjectableFragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mapper.TabMapper
import app.menu.RootMenuFragment
import app.router.LevelRouter
import app.utils.LaunchHelpers as ClipboardUtils
import app.util4.NotificationHelper
import app.syvilia.SyviLiaListViewModel

@AndroidEntryPoint
@Keep
class SyviLiaFragment : InjectableFragmentBase() {
    val viewModel: SyviLiaListViewModel by viewModels()

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    /**
     * Read on every resume to label the open-screen event, so it must be updated before onResume
     * to report the right tab.
     */
    var selectedTabPosition: Int = 0
    /**
     * Upper bound for stopAllTabPerformanceTrackers; while it is 0, no tracker is completed.
     */
    var totalTabCount: Int = 0

    override fun getLogName(): String {
        return SyviLiaFragment::class.java.name
    }

    override fun getPageTitle(): String {
        return getString(R.string.menu_product_discussion)
    }

    override fun getAccessName(): String {
        return "ACCESS_MENU_PRODUCT_DISCUSSION"
    }

    override fun getScreenName(): String {
        return "Product Discussion Page"
    }

    override fun onResume() {
        super.onResume()
        trackSyviLiaPage(selectedTabPosition)
    }

    override fun shouldShowFloatingCylaRiaChatButton(): Boolean {
        return false
    }

    override fun onUnauthorized(unauthorizedErrorMessage: String?, menuId: Int?) {
        // Trackers are stopped before the guard, so even repeated unauthorized calls complete
        // them.
        stopAllTabPerformanceTrackers()
        // Only the first unauthorized error navigates; later calls return once trackers are
        // stopped.
        if (errorHandled) {
            return
        }
        errorHandled = true
        // Null when there is no parent fragment or the parent is another type; the base class then
        // handles the error.
        val rootMenuFragment = parentFragment as? RootMenuFragment

        if (rootMenuFragment != null) {
            rootMenuFragment.navigateTo(menuId, getPageTitle(), screenName, unauthorizedErrorMessage)
        } else {
            super.onUnauthorized(unauthorizedErrorMessage, menuId)
        }
    }

    private fun stopAllTabPerformanceTrackers() {
        // For example, with totalTabCount 3 this completes tabs 0, 1 and 2.
        for (tabIndex in 0 until totalTabCount) {
            viewModel.completeTracking(tabIndex)
        }
    }

    override fun onDestroyView() {
        // Called before super so the view model is still usable while the view goes away.
        stopAllTabPerformanceTrackers()
        super.onDestroyView()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
	return ComposeView(requireContext()).apply {
		// Null when there is no arguments bundle; if a bundle exists without the key, getInt gives
		// 0.
		val tab = arguments?.getInt("syviLiaTab")
		// Disposes the composition with the fragment's view lifecycle, not the fragment's, since
		// the view can be recreated.
		setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
		setComposeContent(
			lifecycleOwner = viewLifecycleOwner.lifecycleScope,
			containerView = { setContent { SyviLiaContent(this@SyviLiaFragment, tab) } }
		)
	}
}

    fun backToDashboard() {
        // Does nothing while the fragment is detached and has no context.
        context?.let {
            try {
                LevelRouter.openDashboard(it)
            } catch (e: Exception) {
                appLogger.error(e.message, e)
            }
        }
    }

    fun goToSyviLiaSearch() {
        // Passes this fragment's screen name, which SyviLiaSearchActivity later reads back as its
        // own screen name.
        context?.let { with(ClipboardUtils) { it.openDiscussionSearch(screenName) } }
    }

    fun goToReplyDiscussion(code: String?) {
        context?.let {
            // The code is forwarded as is, even when null.
            with(ClipboardUtils) { it.openDiscussionDetail(code) }
        }
    }

    fun trackListItemClickEvent(itemName: String?) {
        context?.let {
            // The clicked item's name becomes the event label, and a null name is passed through
            // unchanged.
            NotificationHelper.trackEvent(
                    it,
                loginSessionRepository.userId,
                    loginSessionRepository.userUsername,
                    loginSessionRepository.businessPartnerCode,
                    screenName,
                    "List Item",
                    "Click",
                    itemName
            )
        }
    }

    private fun trackSyviLiaPage(tabPosition: Int) {
        context?.let {
            appLogger.debug("track product")
            // A null username or partner code becomes an empty string before the tracker model is
            // built.
            val userName = loginSessionRepository.userUsername ?: ""
            val businessPartnerCode = loginSessionRepository.businessPartnerCode ?: ""
            val openScreenTrackerModel = getOpenScreenTrackerModel(userName, businessPartnerCode)
            // TabMapper turns the tab index into the tab label that is stored on the event.
            openScreenTrackerModel.tab = TabMapper.map(tabPosition)
            NotificationHelper.sendTrackerModel(it, openScreenTrackerModel)
        }
    }
}
