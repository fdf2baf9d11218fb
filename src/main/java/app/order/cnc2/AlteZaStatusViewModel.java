/*
 * View model for one of two order actions, picked by the type code. The constructor builds a
 * shared flow for events and a read-only view over it. getViewModelName returns one of two fixed
 * strings chosen by the same code.
 */
package app.order.cnc2;

import app.wrapper.TaggedWrapper;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlowView;
import kotlinx.coroutines.flow.SharedFlowKt;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

public final class AlteZaStatusViewModel extends BaseViewModel {
    public final int type;
    public final TaggedWrapper taggedWrapper;
    public final MutableSharedFlow eventSharedFlow;
    public final SharedFlowView eventFlow;

    public AlteZaStatusViewModel(TaggedWrapper taggedWrapper, int i) {
        this.type = i;
        // Both branches store the same wrapper and build the same kind of flow, so the type only
        // changes the name returned later.
        switch (i) {
            case 1:
                this.taggedWrapper = taggedWrapper;
                // With no replay and no buffer, an emit suspends until every current subscriber
                // takes the value, and a value emitted with no subscriber is dropped.
                MutableSharedFlow completeEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                this.eventSharedFlow = completeEvents;
                this.eventFlow = new SharedFlowView(completeEvents);
                return;
            default:
                this.taggedWrapper = taggedWrapper;
                MutableSharedFlow cancelEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                this.eventSharedFlow = cancelEvents;
                this.eventFlow = new SharedFlowView(cancelEvents);
                return;
        }
    }

    @Override
    public final String getViewModelName() {
        // Type 0 picks the first string. A type of 1, or any other code, picks the second.
        switch (this.type) {
            case 0:
                return "com.midarix.blibli.mta.order.detail.viewmodel.impl.AlteZaDetailCancelOrderViewModelImpl";
            default:
                return "com.midarix.blibli.mta.order.detail.viewmodel.impl.AlteZaDetailCompleteOrderViewModelImpl";
        }
    }
}
