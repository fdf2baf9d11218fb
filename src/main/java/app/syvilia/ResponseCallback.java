/*
 * Error observer for SyviLiaDetailViewModel. Its onResponse passes TRUE to the view model's
 * loadingState and FALSE to its canBeReportedState, both through the same k call with a null first
 * argument.
 */
package app.syvilia;

import Zt.c0_2;

import app.network.observer.ViewModelErrorObserver;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;

public final class ResponseCallback extends ViewModelErrorObserver {

    public final SyviLiaDetailViewModel presenter;

    public ResponseCallback(SyviLiaDetailViewModel syviLiaDetailPresenter) {
        super(syviLiaDetailPresenter);
        this.presenter = syviLiaDetailPresenter;
    }

    @Override
    public final void onResponse(GdnRestCommonResponse gdnRestCommonResponse) {
        SyviLiaDetailViewModel syviLiaDetailPresenter = presenter;
        c0_2 mutableStateFlow = syviLiaDetailPresenter.loadingState;
        Boolean bool = Boolean.TRUE;
        // getClass throws NullPointerException if the state field is null, before k is reached.
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, bool);
        Boolean bool2 = Boolean.FALSE;
        c0_2 mutableStateFlow2 = syviLiaDetailPresenter.canBeReportedState;
        mutableStateFlow2.getClass();
        mutableStateFlow2.k(null, bool2);
    }
}
