/*
 * Holds the state of a return-address screen as pairs of a public MutableStateFlow and its
 * read-only StateFlow view. It also has a one-shot event stream and a LiveData for address change
 * progress. The mutable flows are public, so callers can write them directly. Inside the class
 * only updateAddressState changes anything, setting the prompt visibility.
 */
package com.midarix.blibli.mta.returns.viewmodel

import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper as AddressRepositoryImpl
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.returns.model.Address
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.core.RepoClassNameSupplier as PickupPointRepositoryImpl
import app.product.catalog.ReturnAddressRepository as ReturnRepositoryImpl
import status.RequestStatus
import androidx.lifecycle.MutableLiveData
import app.banner.model.Visibility
import viewstate.ViewState

class SetReturnAddressViewModel(
    private val addressRepository: AddressRepositoryImpl,
    private val returnRepository: ReturnRepositoryImpl,
    private val dispatcher: PickupPointRepositoryImpl
) : BaseViewModel() {
    
    /**
     * Committed address; it and draftAddressState start as separate empty Address instances, so
     * values written to the draft do not appear here.
     */
    val addressState = MutableStateFlow(Address())
    val addressStateFlow = addressState.asStateFlow()

    val draftAddressState = MutableStateFlow(Address())
    val draftAddressStateFlow = draftAddressState.asStateFlow()

    /**
     * A rendezvous Channel: send suspends until a collector receives. receiveAsFlow hands each
     * event to one collector only, so events are not replayed to a late subscriber.
     */
    private val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Status of the address request and, below, of the pickup request; both start at INITIAL.
     */
    val statusState = MutableStateFlow(RequestStatus.INITIAL)
    val statusStateFlow = statusState.asStateFlow()

    val pickupStatusState = MutableStateFlow(RequestStatus.INITIAL)
    val pickupStatusStateFlow = pickupStatusState.asStateFlow()

    /**
     * Starts false until a caller sets it.
     */
    val isNewParcelPlaceEnabledState = MutableStateFlow(false)
    val isNewParcelPlaceEnabledStateFlow = isNewParcelPlaceEnabledState.asStateFlow()

    /** Whether the return-address prompt shows: INITIAL until decided, then SHOW or HIDE. */
    val addressVisibilityState = MutableStateFlow(Visibility.INITIAL)
    val addressVisibilityStateFlow = addressVisibilityState.asStateFlow()

    /** An address change request's progress for the list screen: loading shown or hidden, then an error. */
    val addressChangeEvent = MutableLiveData<ViewState>()

    fun updateAddressState(visibility: Visibility) {
        addressVisibilityState.value = visibility
    }

    override fun getClassName(): String {
        return this::class.java.name
    }
}
