package app.storeinfo;

import app.callback.ExplainExcuseRepository;

import app.flow.MutableEventFlow;

import app.state.ProductStateFlow;

import app.util.ActivityFinisher;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

/**
 * Holds an event flow and a state wrapper around that same flow.
 */
public final class BankSimilarViewModel extends BaseViewModel {
    public final MutableEventFlow flow;
    public final ProductStateFlow stateHolder;
    public final ExplainExcuseRepository useCase;

    public BankSimilarViewModel(ExplainExcuseRepository explainExcuseRepository) {
        this.useCase = explainExcuseRepository;
        // Flow created with arguments 0, 7 and null; the state holder must wrap this instance.
        this.flow = ActivityFinisher.createFlow(0, 7, null);
        this.stateHolder = new ProductStateFlow(this.flow);
    }

    @Override
    public final String viewModelName() {
        return "com.midarix.blibli.mta.storeinfo.viewmodel.BankSimilarViewModel";
    }
}
