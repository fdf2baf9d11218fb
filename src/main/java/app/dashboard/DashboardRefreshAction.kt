/*
 * Carries out dashboard refresh and section-state steps on a DashboardWebViewFragment, chosen by
 * kind. Kind 0 resets the whole page: it reloads the host's page, shows loading, rebuilds the
 * trackers and puts every native section back to Loading in the view model. Kinds 1 and 2 open
 * URLs from remote config. Kinds 3 and 4 mark the ad and wallet sections as failed, and any other
 * kind reports a page load to analytics.
 */
package app.dashboard

import app.analytics.Analytics
import app.remoteconfig.UrlRemoteConfigRepositoryImpl
import app.router.LevelRouter
import app.measure.event.AnalyticsPlatform
import app.util4.AppUtils2
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel

class DashboardRefreshAction(val fragment: DashboardWebViewFragment, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        val page = fragment
        when (kind) {
            0 -> {
                val callback = page.activityCallback
                // The host callback is optional; without one, only the local reset runs.
                if (callback != null) {
                    val host = callback as DashboardHost
                    AppUtils2.setGone(host.errorScreenLayout)
                    host.reloadPage()
                }
                val binding = page.binding!!
                // Visibility 8 is View.GONE, so loading is shown only when it is hidden and is
                // never restarted while already on screen.
                if (binding.loadingLayout.visibility == 8) {
                    page.showLoading()
                }
                // Old trackers are dropped before new ones are made, so a reload starts its
                // measurements fresh.
                page.dropAllTrackers()
                page.initTrackers()
                val vm = page.dashboardViewModel
                // Emptying the section list and setting each section to Loading makes the page
                // redraw as if it were loading for the first time.
                vm.sections.value = ArrayList()
                val loading = DashboardNativeSectionUiState.Loading
                vm.walletState.value = DashboardWalletUiModel(false, null, loading, 3, null)
                vm.bliklanState.value = DashboardBliklanUiModel(false, null, loading, 3, null)
                vm.orderInfoState.value = DashboardOrderInfoSectionUiModel(null, null, false, null, null, false, null, null, null, null, false, null, loading, 4095, null)
                vm.productNeedsState.value = DashboardProductNeedsSectionUiModel(0, null, null, null, false, loading, 31, null)
                vm.orderSupportState.value = DashboardOrderSupportSectionUiModel(0, null, null, loading, 7, null)
                vm.sectionTracker.reset()
            }

            1 -> {
                // A detached fragment cannot navigate, so the action is dropped.
                if (!page.isAdded) return
                val config = (page.urlRemoteConfigRepository as UrlRemoteConfigRepositoryImpl).config
                page.openUrl(config.dashboardLinkUrl)
            }

            2 -> {
                // requireContext throws when the fragment is detached, hence the isAdded check
                // first.
                if (!page.isAdded) return
                val config = (page.urlRemoteConfigRepository as UrlRemoteConfigRepositoryImpl).config
                LevelRouter.openWebPage(page.requireContext(), config.sellerWalletUrl, "SellerWallet")
            }

            3 -> {
                val vm = page.dashboardViewModel
                // The Failure state is set on the view model first, then the section tracker is
                // told of the same failure.
                vm.bliklanState.value = DashboardBliklanUiModel(false, null, DashboardNativeSectionUiState.Failure(true), 3, null)
                vm.sectionTracker.onBliklanFailed()
            }

            4 -> {
                val vm = page.dashboardViewModel
                vm.walletState.value = DashboardWalletUiModel(false, null, DashboardNativeSectionUiState.Failure(true), 3, null)
                vm.sectionTracker.onWalletFailed()
            }

            else -> {
                Analytics.trackPageLoad(
                    page.pageLoadPerformanceTrackerController,
                    page.getPerformanceTrackerKey(),
                    AnalyticsPlatform.ALL,
                    page.getTrackerUniqueId(),
                    null,
                    8
                )
            }
        }
    }
}
