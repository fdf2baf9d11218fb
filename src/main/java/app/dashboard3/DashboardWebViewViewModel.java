/*
 * Holds the seller dashboard's state as one MutableStateFlow per section (wallet, Bliklan, order
 * info, product needs, order support), plus a counter and a URL list. Each section is exposed
 * read-only through asStateFlow. The constructor seeds every flow before anything can observe it.
 * Callers use shouldShowNativeDashboard to choose the native dashboard and refreshOrderInfo to
 * reload. They also start the seller badge and responsible person requests, whose Rx subscriptions
 * go through addDisposable and whose results reach the callback objects.
 */
package app.dashboard3;

import analytics.ConfigRepository;
import analytics.SessionPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.core.LanguageRepository;
import app.core.RepoClassNameSupplier;
import featureflag.FeatureFlagRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.observer.SingleEventLiveData;

import androidx.lifecycle.MediatorLiveData;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel;

import dashboard.flow.Encoder;

import api.BusinessPartnerApi;
import api.SellerBadgeApi;
import app.util4.AppUtils2;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public final class DashboardWebViewViewModel extends BaseViewModel {
    
    /**
     * Each dependency is assigned once in the constructor, and field names do not match parameter
     * names (navigator holds authManager, webViewBridge holds logger). Trace them through the
     * constructor's assignments, not by name.
     */
    public final ConfigRepository navigator;
    public final Encoder webViewBridge;
    public final LanguageRepository orderRepository;
    public final RepoClassNameSupplier dashboardRepository;
    public final SessionPreferences localStorage;
    public final FeatureFlagRepository featureFlags;
    public final SellerBadgeApi sellerBadgeApi;
    public final BusinessPartnerApi businessPartnerApi;
    
    public final SingleEventLiveData eventLogger = new SingleEventLiveData();
    public final MediatorLiveData navigationEvents2 = new MediatorLiveData();
    
    /** Each section starts at its defaults (the Loading state). */
    public final MutableStateFlow walletMutableState = StateFlowKt.MutableStateFlow(new DashboardWalletUiModel());
    /**
     * Read-only view of walletMutableState: observers see its current value, while writes stay
     * with whoever holds the mutable flow. Each section below uses the same pairing.
     */
    public final StateFlow walletState = FlowKt.asStateFlow(this.walletMutableState);
    
    public final MutableStateFlow bliklanMutableState = StateFlowKt.MutableStateFlow(new DashboardBliklanUiModel());
    public final StateFlow bliklanState = FlowKt.asStateFlow(this.bliklanMutableState);
    
    public final MutableStateFlow orderInfoMutableState;
    public final StateFlow orderInfoState;
    
    public final MutableStateFlow productNeedsMutableState;
    public final StateFlow productNeedsState;
    
    public final MutableStateFlow orderSupportMutableState;
    public final StateFlow orderSupportState;
    
    /**
     * The counter starts at 0, and sectionTracker receives this same mutable flow, so the tracker
     * and counterState share one flow.
     */
    public final MutableStateFlow counterMutableState;
    public final StateFlow counterState;
    public final SectionTracker sectionTracker;
    
    public final MutableStateFlow urlState;
    
    public DashboardWebViewViewModel(RepoClassNameSupplier repository, SessionPreferences preferences, RepoClassNameSupplier remoteConfigRepository, ConfigRepository authManager, LanguageRepository postalCodeRepository, FeatureFlagRepository featureFlagRepository, Encoder logger, SellerBadgeApi sellerBadgeApi, BusinessPartnerApi businessPartnerApi) {
        this.sellerBadgeApi = sellerBadgeApi;
        this.businessPartnerApi = businessPartnerApi;
        this.localStorage = preferences;
        this.dashboardRepository = remoteConfigRepository;
        this.navigator = authManager;
        this.orderRepository = postalCodeRepository;
        this.featureFlags = featureFlagRepository;
        this.webViewBridge = logger;
        
        // Every field starts at its default.
        this.orderInfoMutableState = StateFlowKt.MutableStateFlow(
            new DashboardOrderInfoSectionUiModel()
        );
        // Each read-only view is taken right after its mutable flow is created, since a final
        // field must be assigned before it can be read.
        this.orderInfoState = FlowKt.asStateFlow(this.orderInfoMutableState);
        
        this.productNeedsMutableState = StateFlowKt.MutableStateFlow(
            new DashboardProductNeedsSectionUiModel()
        );
        this.productNeedsState = FlowKt.asStateFlow(this.productNeedsMutableState);
        
        this.orderSupportMutableState = StateFlowKt.MutableStateFlow(
            new DashboardOrderSupportSectionUiModel()
        );
        this.orderSupportState = FlowKt.asStateFlow(this.orderSupportMutableState);
        
        this.counterMutableState = StateFlowKt.MutableStateFlow(0);
        this.counterState = FlowKt.asStateFlow(this.counterMutableState);
        // Must stay after the counter assignment, because the tracker receives that flow. It also
        // receives this ViewModel while urlState is still unassigned.
        this.sectionTracker = new SectionTracker(this.counterMutableState, this);
        
        // toMutableList copies the empty list into a new mutable list, so urlState starts empty
        // but can be modified, unlike the shared EmptyList instance.
        this.urlState = StateFlowKt.MutableStateFlow(
            (Object) CollectionsKt.toMutableList((java.util.Collection) EmptyList.INSTANCE)
        );
    }
    
    
    /** Whether the signed-in seller is an official store (the hybrid dashboard is shown to those). */
    public final boolean isOfficialStore() {
        return this.localStorage.isOfficialStore();
    }
    
    /**
     * Returns true only when the native dashboard flag passes and the stored onboarding status is
     * anything but "ONBOARD". For example, a status that was never stored reads as "" and gives
     * true, while "ONBOARD" gives false.
     */
    public final boolean shouldShowNativeDashboard() {
        FeatureFlagRepository repository = this.featureFlags;
        if (!repository.isEnabled("featureFlagDashboardNative", true)) {
            return false;
        }
        
        SessionPreferences storage = this.localStorage;
        String status = storage.preferences.getString("onBoardingStatus", "");
        // A null status is replaced with "" so equals is never called on null.
        return !(status != null ? status : "").equals("ONBOARD");
    }
    
    /**
     * With showError true, the order info section is set to the Failure state before the bridge
     * refresh. With false, only the refresh runs and the section keeps its current state.
     */
    public final void refreshOrderInfo(boolean showError) {
        if (showError) {
            // Every field at its default but the state: the explicit Failure.
            DashboardOrderInfoSectionUiModel failure = new DashboardOrderInfoSectionUiModel(
                null, "", false, null, null,
                false, null, null, null, null,
                false, CollectionsKt.listOf("near_time_limit"),
                new DashboardNativeSectionUiState.Failure(true)
            );
            MutableStateFlow fallback = this.orderInfoMutableState;
            fallback.setValue(failure);
        }
        this.webViewBridge.refresh();
    }
    
    /** Loads the seller badge configs; SellerBadgeImageCallback posts the image of the stored badge. */
    public final void getSellerBadge() {
        // The request is wrapped by withRetry with this ViewModel as its second argument. The
        // subscription is handed to addDisposable so the ViewModel holds it with its other
        // subscriptions.
        addDisposable((Disposable) ((Observable) AppUtils2.withRetry(this.sellerBadgeApi.getSellerBadgeConfig(), this))
            .subscribeWith(new SellerBadgeImageCallback(this)));
    }

    /** Loads the store; ResponsiblePersonCallback stores its responsible person. */
    public final void getResponsiblePerson() {
        addDisposable((Disposable) ((Observable) AppUtils2.withRetry(this.businessPartnerApi.getStore(), this))
            .subscribeWith(new ResponsiblePersonCallback(this)));
    }

    @Override
    public final String getViewModelName() {
        // A fixed string rather than a class lookup, so moving or renaming the class leaves this
        // value unchanged.
        return "com.midarix.blibli.mta.root.module.dashboard.webview.viewmodel.DashboardWebViewViewModel";
    }
}
