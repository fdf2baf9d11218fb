/*
 * View model for accepting an order. It exposes two conflated channels, one for events and one for
 * results, and each is read through a flow built once in the constructor. It also keeps the tagged
 * wrapper it is given and reports a fixed name string.
 */
package app.order.cnc2;

import app.wrapper.TaggedWrapper;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

public final class AcceptOrderViewModel extends BaseViewModel {
    public final TaggedWrapper taggedWrapper;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final Channel resultChannel;
    public final Flow resultFlow;

    public AcceptOrderViewModel(TaggedWrapper taggedWrapper) {
        this.taggedWrapper = taggedWrapper;
        // A CONFLATED channel keeps only the newest unread value, so a send never waits. A second
        // value sent before collection replaces the first, and receiveAsFlow hands each value to
        // one collector only.
        this.eventChannel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        this.resultChannel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        this.resultFlow = FlowKt.receiveAsFlow(this.resultChannel);
    }

    @Override
    public final String getViewModelName() {
        return "com.midarix.blibli.mta.order.detail.viewmodel.impl.AlteZaDetailAcceptOrderViewModelImpl";
    }
}
