package app.storeinfo;

import app.callback.ExplainExcuseRepository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;

/**
 * Holds an event flow and a state wrapper around that same flow.
 */
public final class BankSimilarViewModel extends BaseViewModel {
    public final Channel<Boolean> flow;
    public final Flow<Boolean> stateHolder;
    public final ExplainExcuseRepository useCase;

    public BankSimilarViewModel(ExplainExcuseRepository explainExcuseRepository) {
        this.useCase = explainExcuseRepository;
        // A rendezvous channel: a send waits for a collector. The state holder must wrap this instance.
        this.flow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.stateHolder = FlowKt.receiveAsFlow(this.flow);
    }

    /**
     * Sends the seller's reason for the similar bank account as a document explanation; on success
     * StoreDetailSuccessCallback sends true on the flow and the sheet closes. The request takes the text
     * alone: sameBankAccount only picks the sheet's title.
     */
    public final void saveReason(boolean sameBankAccount, String reason) {
        addDisposable((io.reactivex.disposables.Disposable) ((io.reactivex.Observable) app.util4.AppUtils2.withLoading(
                this.useCase.explainExcuse(reason), this, ErrorDisplayMode.DIALOG))
                .subscribeWith(new StoreDetailSuccessCallback(this)));
    }

    @Override
    public final String viewModelName() {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.BankSimilarViewModel";
    }
}
