/*
 * Runs one dashboard action on invoke, choosing the branch by kind and working on the fragment,
 * its host activity and its dashboardViewModel. The reset and the two failure kinds write the view
 * model's section states. A reset puts every section back to Loading, and a later failure kind
 * replaces only its own section's state. Each of these writes is followed by a call on the view
 * model's sectionTracker. Kinds outside 0 to 4 match no branch and do nothing.
 */
package app.dashboard

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel
import app.util4.AppUtils2
import app.router.LevelRouter

// The built kinds of app.dashboard.DashboardRefreshAction (DashboardRefreshAction.kt stays out unchanged):
// kind 0, the full reset, which DashboardActions kind 3 builds for the pull-to-refresh (RetryRefreshListener), and kinds
// 1-4, the balance section's clicks and retries, which DashboardComposeContent.java builds; the else kind by nothing.

/**
 * Kind 0 resets the whole dashboard, 1 and 2 open remote-config URLs, 3 and 4 mark one section
 * failed.
 */
class DashboardRefreshAction(val fragment: DashboardWebViewFragment, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        val page = fragment
        when (kind) {
            0 -> {
                // Only a host activity that is set gets its error screen hidden and its page
                // reloaded; a non-null callback must be a DashboardHost, or the cast throws.
                val callback = page.activityCallback
                if (callback != null) {
                    val host = callback as DashboardHost
                    AppUtils2.setGone(host.errorScreenLayout)
                    host.reloadPage()
                }
                // Needs the fragment's binding, so kind 0 throws if binding is null.
                val binding = page.binding!!
                if (binding.loadingLayout.visibility == 8) {
                    page.showLoading()
                }
                page.dropAllTrackers()
                page.startPerformanceTracking()
                val vm = page.dashboardViewModel
                // The URL list is emptied and all five section models start again as Loading
                // before the tracker's count returns to zero.
                vm.urlState.value = ArrayList<Any?>()
                val loading = DashboardNativeSectionUiState.Loading
                vm.walletMutableState.value = DashboardWalletUiModel(uiState = loading)
                vm.bliklanMutableState.value = DashboardBliklanUiModel(uiState = loading)
                vm.orderInfoMutableState.value = DashboardOrderInfoSectionUiModel(uiState = loading)
                vm.productNeedsMutableState.value = DashboardProductNeedsSectionUiModel(uiState = loading)
                vm.orderSupportMutableState.value = DashboardOrderSupportSectionUiModel(uiState = loading)
                vm.sectionTracker.reset()
            }

            1 -> {
                // Kinds 1 and 2 return early unless the fragment is added, because kind 2's
                // requireContext would otherwise throw.
                if (!page.isAdded) return
                val config = page.urlRemoteConfigRepository.config
                page.openUrl(config.dashboardLinkUrl)
            }

            2 -> {
                if (!page.isAdded) return
                val config = page.urlRemoteConfigRepository.config
                LevelRouter.openWebPage(page.requireContext(), config.sellerWalletUrl, "SellerWallet")
            }

            3 -> {
                val vm = page.dashboardViewModel
                // onBliklanFailed then asks the view model's webViewBridge to refresh; kind 4's
                // onWalletFailed instead launches a new wallet balance load on the view model's
                // scope.
                vm.bliklanMutableState.value = DashboardBliklanUiModel(uiState = DashboardNativeSectionUiState.Failure(true))
                vm.sectionTracker.onBliklanFailed()
            }

            4 -> {
                val vm = page.dashboardViewModel
                vm.walletMutableState.value = DashboardWalletUiModel(uiState = DashboardNativeSectionUiState.Failure(true))
                vm.sectionTracker.onWalletFailed()
            }
        }
    }
}
