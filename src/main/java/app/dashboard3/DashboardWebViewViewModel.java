package app.dashboard3;

import analytics.ConfigRepository;
import analytics.SessionPreferences;

import app.collections.CollectionUtils;
import app.collections.SharedEmptyList;
import app.core.LanguageRepository;
import app.core.RepoClassNameSupplier;
import featureflag.FeatureFlagRepository;
import app.flow.ReadOnlyStateHolder;
import app.flow.StateFlows;
import app.flow.StateHolder;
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

/**
 * Keeps one state holder per dashboard section, each exposed to observers only through a read-only
 * wrapper over its mutable holder.
 */
public final class DashboardWebViewViewModel extends BaseViewModel {
    
    public final ConfigRepository navigator;
    public final Encoder webViewBridge;
    public final LanguageRepository orderRepository;
    public final RepoClassNameSupplier dashboardRepository;
    public final SessionPreferences localStorage;
    public final FeatureFlagRepository featureFlags;
    
    public final SingleEventLiveData eventLogger = new SingleEventLiveData();
    public final MediatorLiveData navigationEvents2 = new MediatorLiveData();
    
    /**
     * The trailing int and null look like a default-arguments call, so the int is a bitmask of
     * which leading arguments take their defaults.
     */
    public final StateHolder walletMutableState = StateFlows.createMutableState(new DashboardWalletUiModel(false, null, null, 7, null));
    public final ReadOnlyStateHolder walletState = new ReadOnlyStateHolder(this.walletMutableState);
    
    public final StateHolder bliklanMutableState = StateFlows.createMutableState(new DashboardBliklanUiModel(false, null, null, 7, null));
    public final ReadOnlyStateHolder bliklanState = new ReadOnlyStateHolder(this.bliklanMutableState);
    
    public final StateHolder orderInfoMutableState;
    public final ReadOnlyStateHolder orderInfoState;
    
    public final StateHolder productNeedsMutableState;
    public final ReadOnlyStateHolder productNeedsState;
    
    public final StateHolder orderSupportMutableState;
    public final ReadOnlyStateHolder orderSupportState;
    
    public final StateHolder counterMutableState;
    public final ReadOnlyStateHolder counterState;
    
    public final StateHolder urlState;
    
    public DashboardWebViewViewModel(RepoClassNameSupplier repository, SessionPreferences preferences, RepoClassNameSupplier remoteConfigRepository, ConfigRepository authManager, LanguageRepository postalCodeRepository, FeatureFlagRepository featureFlagRepository, Encoder logger) {
        this.localStorage = preferences;
        this.dashboardRepository = remoteConfigRepository;
        this.navigator = authManager;
        this.orderRepository = postalCodeRepository;
        this.featureFlags = featureFlagRepository;
        this.webViewBridge = logger;
        
        // Mask 8191 is thirteen set bits, one for each of the thirteen leading arguments, so every
        // field starts at its default.
        this.orderInfoMutableState = StateFlows.createMutableState(
            new DashboardOrderInfoSectionUiModel(
                null, null, false, null, null,
                false, null, null, null, null,
                false, null, null, 8191, null
            )
        );
        this.orderInfoState = new ReadOnlyStateHolder(this.orderInfoMutableState);
        
        this.productNeedsMutableState = StateFlows.createMutableState(
            new DashboardProductNeedsSectionUiModel(0, null, null, null, false, null, 63, null)
        );
        this.productNeedsState = new ReadOnlyStateHolder(this.productNeedsMutableState);
        
        this.orderSupportMutableState = StateFlows.createMutableState(
            new DashboardOrderSupportSectionUiModel(0, null, null, null, 15, null)
        );
        this.orderSupportState = new ReadOnlyStateHolder(this.orderSupportMutableState);
        
        // Starts at zero before anything has been counted.
        this.counterMutableState = StateFlows.createMutableState(0);
        this.counterState = new ReadOnlyStateHolder(this.counterMutableState);
        
        // Starts as a mutable copy of an empty list, so the first value is empty rather than null.
        this.urlState = StateFlows.createMutableState(
            (Object) CollectionUtils.toMutableList(SharedEmptyList.INSTANCE)
        );
    }
    
    
    /**
     * Returns false whenever the native flag is off, which defaults to on; otherwise shows native
     * unless onboarding status is exactly "ONBOARD".
     */
    public final boolean shouldShowNativeDashboard() {
        FeatureFlagRepository repository = this.featureFlags;
        if (!repository.isEnabled("featureFlagDashboardNative", true)) {
            return false;
        }
        
        SessionPreferences storage = this.localStorage;
        String status = storage.preferences.getString("onBoardingStatus", "");
        // A null or missing preference counts as the empty string, which shows the native
        // dashboard.
        return !(status != null ? status : "").equals("ONBOARD");
    }
    
    /**
     * The failure state is pushed before the bridge refresh, so the error shows even if the
     * refresh brings nothing back.
     */
    public final void refreshOrderInfo(boolean showError) {
        if (showError) {
            // Mask 4095 covers only the first twelve arguments, so the explicit Failure in the
            // thirteenth position is kept.
            DashboardOrderInfoSectionUiModel failure = new DashboardOrderInfoSectionUiModel(
                null, null, false, null, null,
                false, null, null, null, null,
                false, null,
                new DashboardNativeSectionUiState.Failure(true),
                4095, null
            );
            StateHolder fallback = this.orderInfoMutableState;
            fallback.updateValue(null, failure);
        }
        this.webViewBridge.refresh();
    }
    
    @Override
    public final String getViewModelName() {
        return "com.midarix.blibli.mta.root.module.dashboard.webview.viewmodel.DashboardWebViewViewModel";
    }
}
