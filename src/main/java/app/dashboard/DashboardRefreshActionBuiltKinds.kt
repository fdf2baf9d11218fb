package app.dashboard

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel
import app.util4.AppUtils2

// The built kind of app.dashboard.DashboardRefreshAction (DashboardRefreshAction.kt stays out as the first commit has it):
// kind 0, the full reset, which DashboardActions kind 3 builds for the pull-to-refresh (RetryRefreshListener). Kinds 1-4
// are built only by DashboardComposeContent.java (out), the else kind by nothing (lead yes 12:22).

/**
 * Kind 0 resets the whole dashboard.
 */
class DashboardRefreshAction(val fragment: DashboardWebViewFragment, val kind: Int) : Function0<Unit> {

    override fun invoke() {
        val page = fragment
        when (kind) {
            0 -> {
                val callback = page.activityCallback
                if (callback != null) {
                    val host = callback as DashboardHost
                    AppUtils2.setGone(host.errorScreenLayout)
                    host.reloadPage()
                }
                val binding = page.binding!!
                // 8 is View.GONE; loading is shown only when hidden, which avoids restarting it.
                if (binding.loadingLayout.visibility == 8) {
                    page.showLoading()
                }
                // Trackers are dropped before being rebuilt so timing from the previous load does
                // not leak into the new one.
                page.dropAllTrackers()
                page.startPerformanceTracking()
                val vm = page.dashboardViewModel
                vm.urlState.value = ArrayList<Any?>()
                val loading = DashboardNativeSectionUiState.Loading
                // Every section is put back to Loading and the section tracker is reset afterward,
                // so completion is counted from scratch.
                vm.walletMutableState.value = DashboardWalletUiModel(uiState = loading)
                vm.bliklanMutableState.value = DashboardBliklanUiModel(uiState = loading)
                vm.orderInfoMutableState.value = DashboardOrderInfoSectionUiModel(uiState = loading)
                vm.productNeedsMutableState.value = DashboardProductNeedsSectionUiModel(uiState = loading)
                vm.orderSupportMutableState.value = DashboardOrderSupportSectionUiModel(uiState = loading)
                vm.sectionTracker.reset()
            }
        }
    }
}
