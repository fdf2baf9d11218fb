package app.order.cnc2;

import app.wrapper.TaggedWrapper;
import channel.ActivityFinisher;
import eventchannel.MutableEventFlow;
import flow.ProductStateFlow;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

/**
 * Holds two event channels, each exposed read-only through its own flow, so observers can collect
 * but only this view model can send.
 */
public final class AcceptOrderViewModel extends BaseViewModel {
    public final TaggedWrapper taggedWrapper;
    public final MutableEventFlow eventChannel;
    public final ProductStateFlow eventFlow;
    public final MutableEventFlow resultChannel;
    public final ProductStateFlow resultFlow;

    public AcceptOrderViewModel(TaggedWrapper taggedWrapper) {
        this.taggedWrapper = taggedWrapper;
        // Both channels are built with the same arguments; the events and results they carry are
        // kept apart only by which channel is used.
        this.eventChannel = ActivityFinisher.create(-1, 6, null);
        this.eventFlow = new ProductStateFlow(this.eventChannel);
        this.resultChannel = ActivityFinisher.create(-1, 6, null);
        this.resultFlow = new ProductStateFlow(this.resultChannel);
    }

    @Override
    public final String getViewModelName() {
        // This name string identifies the view model and must stay stable for anything that looks
        // it up by name.
        return "com.midarix.blibli.mta.order.detail.viewmodel.impl.AlteZaDetailAcceptOrderViewModelImpl";
    }
}
