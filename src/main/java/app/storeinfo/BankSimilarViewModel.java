package app.storeinfo;

import app.callback.ExplainExcuseRepository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;


import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

/**
 * Holds an event flow and a state wrapper around that same flow.
 */
public final class BankSimilarViewModel extends BaseViewModel {
    public final Channel flow;
    public final Flow stateHolder;
    public final ExplainExcuseRepository useCase;

    public BankSimilarViewModel(ExplainExcuseRepository explainExcuseRepository) {
        this.useCase = explainExcuseRepository;
        // A rendezvous channel: a send waits for a collector. The state holder must wrap this instance.
        this.flow = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.stateHolder = FlowKt.receiveAsFlow(this.flow);
    }

    @Override
    public final String viewModelName() {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.BankSimilarViewModel";
    }
}
