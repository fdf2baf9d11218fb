/*
 * Receives the quick chat analytics response for CylaRiaPerformanceViewModel and hands it, with
 * the view model, to AnalyticsResponseCollector inside a coroutine. The view model is also passed
 * to ViewModelErrorObserver, which deals with the other outcomes.
 */
package app.cylaria.viewmodel;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.network.observer.ViewModelErrorObserver;
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import androidx.lifecycle.ViewModelKt;

/**
 * Callback for performance.
 */
public final class CylaRiaPerformanceCallback extends ViewModelErrorObserver {
    public final CylaRiaPerformanceViewModel viewModel;

    public CylaRiaPerformanceCallback(CylaRiaPerformanceViewModel viewModel2) {
        super(viewModel2);
        this.viewModel = viewModel2;
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse gdnRestCommonResponse) {
        // The cast requires the response to be a GdnRestSingleResponse. Launching in
        // viewModelScope cancels the work when the view model is cleared.
        GdnRestSingleResponse gdnRestSingleResponse = (GdnRestSingleResponse) gdnRestCommonResponse;
        CylaRiaPerformanceViewModel cylaRiaPerformanceViewModel = viewModel;
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(cylaRiaPerformanceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AnalyticsResponseCollectorKt.AnalyticsResponseCollector(
                cylaRiaPerformanceViewModel,
                gdnRestSingleResponse,
                continuation
        ));
    }
}
