package app.syvilia;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

/**
 * Handles a successful discussion report response.
 */
public final class ResponseCallback extends ViewModelErrorObserver {

    public final SyviLiaDetailViewModel presenter;

    public ResponseCallback(SyviLiaDetailViewModel syviLiaDetailPresenter) {
        super(syviLiaDetailPresenter);
        this.presenter = syviLiaDetailPresenter;
    }

    @Override
    public final void onResponse(GdnRestCommonResponse gdnRestCommonResponse) {
        SyviLiaDetailViewModel syviLiaDetailPresenter = presenter;
        MutableStateFlow mutableStateFlow = syviLiaDetailPresenter.loadingState;
        Boolean bool = Boolean.TRUE;
        mutableStateFlow.getClass();
        // Sets loading to true after a successful report.
        mutableStateFlow.setValue(bool);
        Boolean bool2 = Boolean.FALSE;
        MutableStateFlow mutableStateFlow2 = syviLiaDetailPresenter.canBeReportedState;
        mutableStateFlow2.getClass();
        // Once reported, the item can no longer be reported again.
        mutableStateFlow2.setValue(bool2);
    }
}
