/*
 * Zero-argument refresh actions bound to a DashboardWebViewViewModel, with the mode fixed at
 * construction. Mode 0 asks the view model to refresh order info. Mode 1 replaces the
 * product-needs state, and any other mode replaces the order-support state, with a model carrying
 * Failure(true). Modes 1 and above then have the web view bridge reload that section.
 */
package dashboard2;

import app.coroutines.flow.MutableStateFlow;

import app.dashboard3.DashboardWebViewViewModel;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DashboardRefreshAction implements Function0 {
    public final int mode;
    public final DashboardWebViewViewModel presenter;

    public DashboardRefreshAction(DashboardWebViewViewModel dashboardWebViewViewModel, int i) {
        this.mode = i;
        this.presenter = dashboardWebViewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.presenter.refreshOrderInfo(true);
                return Unit.INSTANCE;
            case 1:
                DashboardWebViewViewModel dashboardWebViewViewModel = this.presenter;
                MutableStateFlow productNeedsMutableState = dashboardWebViewViewModel.productNeedsMutableState;
                // The only argument given is the section state, Failure(true); every other field
                // takes the model's defaults.
                DashboardProductNeedsSectionUiModel dashboardProductNeedsSectionUiModel = new DashboardProductNeedsSectionUiModel(0, null, null, null, false, new DashboardNativeSectionUiState.Failure(true), 31, null);
                productNeedsMutableState.getClass();
                // The new model is published to the state flow before reloadProductNeeds is
                // called, so observers see it before the reload begins.
                productNeedsMutableState.set(null, dashboardProductNeedsSectionUiModel);
                dashboardWebViewViewModel.webViewBridge.reloadProductNeeds();
                return Unit.INSTANCE;
            // Reached by every mode other than 0 and 1.
            default:
                DashboardWebViewViewModel dashboardWebViewViewModel2 = this.presenter;
                MutableStateFlow orderSupportMutableState = dashboardWebViewViewModel2.orderSupportMutableState;
                DashboardOrderSupportSectionUiModel dashboardOrderSupportSectionUiModel = new DashboardOrderSupportSectionUiModel(0, null, null, new DashboardNativeSectionUiState.Failure(true), 7, null);
                orderSupportMutableState.getClass();
                // The order-support state is set before the bridge reload, which mirrors the
                // product-needs branch.
                orderSupportMutableState.set(null, dashboardOrderSupportSectionUiModel);
                dashboardWebViewViewModel2.webViewBridge.reloadOrderSupport();
                return Unit.INSTANCE;
        }
    }
}
