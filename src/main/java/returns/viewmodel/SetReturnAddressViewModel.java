/*
 * Holds the state behind setting a return address: a repository, a navigation delegate and a
 * session supplier, plus the pickup and return addresses, a step value and a one-off event stream.
 * Each address starts as a new Address in a MutableStateFlow. The step starts at
 * Visibility.INITIAL, and firstLoad starts true.
 */
package returns.viewmodel;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

import app.banner.model.Visibility;

import app.core.RepoClassNameSupplier;

import app.product.catalog.ReturnAddressRepository;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

import com.midarix.blibli.mta.returns.model.Address;

import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper;

public final class SetReturnAddressViewModel extends BaseViewModel {
    public final ReturnAddressRepository repository;
    public final DelegateWrapper navigator;
    public final RepoClassNameSupplier session;
    public final MutableStateFlow pickupAddressState;
    public final StateFlow pickupAddress;
    public final MutableStateFlow returnAddressState;
    public final StateFlow returnAddress;
    public final Channel eventChannel;
    public final Flow eventFlow;
    public final MutableStateFlow stepState;
    public boolean firstLoad;

    public SetReturnAddressViewModel(ReturnAddressRepository returnRepository, DelegateWrapper delegateWrapper, RepoClassNameSupplier session) {
        this.repository = returnRepository;
        this.navigator = delegateWrapper;
        this.session = session;
        this.pickupAddressState = StateFlowKt.MutableStateFlow(new Address());
        // asStateFlow wraps the same underlying state, so a value set on pickupAddressState is
        // seen through pickupAddress at once; returnAddress works the same way.
        this.pickupAddress = FlowKt.asStateFlow(this.pickupAddressState);
        this.returnAddressState = StateFlowKt.MutableStateFlow(new Address());
        this.returnAddress = FlowKt.asStateFlow(this.returnAddressState);
        // Capacity 0 with SUSPEND makes a rendezvous channel: a send waits until a collector takes
        // the event, and receiveAsFlow delivers each event to only one collector.
        this.eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.eventFlow = FlowKt.receiveAsFlow(this.eventChannel);
        Visibility initial = Visibility.INITIAL;
        this.stepState = StateFlowKt.MutableStateFlow(initial);
        StateFlowKt.MutableStateFlow(initial);
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.firstLoad = true;
    }

    @Override
    public final String getViewModelName() {
        // Returns the fully qualified class name as a fixed string, so the value stays the same
        // even if the class is renamed or moved.
        return "com.midarix.blibli.mta.returns.viewmodel.SetReturnAddressViewModel";
    }
}
