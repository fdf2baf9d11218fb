/*
 * Handles a ReturnDetailViewModel request while also reporting to its page-load tracker. onStart,
 * onApiError and onSuccess each call Analytics.recordStage, Analytics.markStage or
 * PageLoadTracker.logPageLoad with AnalyticsPlatform stages, passing the view model's stateVersion
 * where the call takes one. onSuccess then hands the response to
 * ReturnDetailViewModel.handleDetailResponse.
 */
package returns.viewmodel;

import tracking.Analytics;

import app.measure.event.AnalyticsPlatform;

import app.network.observer.ViewModelErrorObserver;

import announcement.PageLoadTracker;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;

public final class TrackingCallback extends ViewModelErrorObserver {
    public final ReturnDetailViewModel viewModel;

    public TrackingCallback(ReturnDetailViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    @Override
    public final void onStart() {
        // Runs when the request starts: the PRO stage is recorded with stateVersion and then the
        // API stage is marked.
        Analytics.recordStage(this.viewModel.pageLoadPerformanceTracker, null, AnalyticsPlatform.PRO, null, this.viewModel.stateVersion, 5);
        Analytics.markStage(this.viewModel.pageLoadPerformanceTracker, null, AnalyticsPlatform.API, null, 5);
    }

    @Override
    public final void onApiError(Integer num, String str, String str2, String str3) {
        // The base handling runs first, so the FAIL stage is recorded after whatever the base
        // class does with the error.
        super.onApiError(num, str, str2, str3);
        // After FAIL is recorded, page loads for INT and ALL are logged with an empty string.
        Analytics.recordStage(this.viewModel.pageLoadPerformanceTracker, null, AnalyticsPlatform.FAIL, null, this.viewModel.stateVersion, 5);
        ((PageLoadTracker) this.viewModel.pageLoadPerformanceTracker).logPageLoad("", AnalyticsPlatform.INT, null);
        ((PageLoadTracker) this.viewModel.pageLoadPerformanceTracker).logPageLoad("", AnalyticsPlatform.ALL, null);
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response) {
        // The cast throws ClassCastException for any response that is not a GdnRestSingleResponse,
        // before any stage is recorded.
        GdnRestSingleResponse gdnRestSingleResponse = (GdnRestSingleResponse) response;
        Analytics.recordStage(this.viewModel.pageLoadPerformanceTracker, null, AnalyticsPlatform.API, null, this.viewModel.stateVersion, 5);
        Analytics.markStage(this.viewModel.pageLoadPerformanceTracker, null, AnalyticsPlatform.INT, null, 5);
        Analytics.markStage(this.viewModel.pageLoadPerformanceTracker, null, AnalyticsPlatform.ALL, null, 5);
        ((PageLoadTracker) this.viewModel.pageLoadPerformanceTracker).logPageLoad("", AnalyticsPlatform.FAIL, null);
        // All tracking calls above finish before the response is handed to the view model.
        ReturnDetailViewModel.handleDetailResponse(this.viewModel, gdnRestSingleResponse);
    }
}
