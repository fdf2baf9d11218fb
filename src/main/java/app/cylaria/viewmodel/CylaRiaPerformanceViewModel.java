package app.cylaria.viewmodel;

import analytics.CylaRiaRepository;
import analytics.SessionPreferences;
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.lib.model.response.cylaria.QuickSellerAnalyticsResponse;
import com.midarix.blibli.mta.cylaria.model.CylaRiaPerformanceUiModel;
import kotlin.Lazy;

/**
 * View model for seller chat performance screen.
 */
public final class CylaRiaPerformanceViewModel extends BaseViewModel {
    public final Lazy performanceState;
    public final CylaRiaRepository repository;
    public final SessionPreferences useCase;
    public final kotlinx.coroutines.flow.Flow uiState;

    public CylaRiaPerformanceViewModel(CylaRiaRepository chatRepository,
            SessionPreferences cylaRiaPerformanceUseCase) {
        // Case 1 of CylaRiaDatabaseHolder supplies the initial state value, and it is created
        // lazily.
        performanceState = kotlin.LazyKt.lazy(new CylaRiaDatabaseHolder(1));
        this.repository = chatRepository;
        this.useCase = cylaRiaPerformanceUseCase;
        // Reading getValue here forces the lazy value right away, so uiState always wraps the same
        // instance that performanceState holds.
        kotlinx.coroutines.channels.Channel productState = (kotlinx.coroutines.channels.Channel) performanceState.getValue();
        uiState = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(productState);
    }

    public static final CylaRiaPerformanceUiModel toUiModel(
            CylaRiaPerformanceViewModel viewModel,
            QuickSellerAnalyticsResponse quickSellerAnalyticsResponse) {
        Long updatedOn = quickSellerAnalyticsResponse.getUpdatedOn();
        // updatedOn is divided by 1000 with integer division, for example 1700000000123 becomes
        // 1700000000; null stays null.
        Long valueOf = updatedOn != null ? Long.valueOf(updatedOn.longValue() / 1000) : null;
        Float avgResponseTimeInMin = quickSellerAnalyticsResponse.getAvgResponseTimeInMin();
        // The float is rounded to a whole number by roundToInt, and a null average is passed on as
        // null.
        Integer valueOf2 = avgResponseTimeInMin != null ? Integer.valueOf(kotlin.math.MathKt.roundToInt(avgResponseTimeInMin.floatValue())) : null;
        Float cvr = quickSellerAnalyticsResponse.getCvr();
        return new CylaRiaPerformanceUiModel(
                valueOf,
                valueOf2,
                quickSellerAnalyticsResponse.getProductsAsked(),
                quickSellerAnalyticsResponse.getOrdersPlaced(),
                cvr != null ? Integer.valueOf(kotlin.math.MathKt.roundToInt(cvr.floatValue())) : null
        );
    }

    /** The screen's message stream (BaseViewModel's messages: loading and errors). */
    public final androidx.lifecycle.MutableLiveData<app.model.status.StateKind> getLoadState() {
        return this.messages;
    }

    /**
     * Loads the store's quick chat analytics behind the shimmer; CylaRiaPerformanceCallback hands
     * the result to uiState.
     */
    public final void getChatRoom() {
        addDisposable((io.reactivex.disposables.Disposable) app.util4.AppUtils2.withLoading(
                this.repository.getQuickSellerAnalytics(this.useCase.getStoreCode()), this,
                com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode.SHIMMER)
                .subscribeWith(new CylaRiaPerformanceCallback(this)));
    }

    @Override
    public final String getClassName() {
        // This name is fixed and does not follow the package the class is in; renaming the class
        // does not change it.
        return "com.midarix.blibli.mta.cylaria.viewmodel.CylaRiaPerformanceViewModel";
    }
}
