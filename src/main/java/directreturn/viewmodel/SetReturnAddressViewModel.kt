/*
 * Holds the return-address screen's state: the chosen return address and the selected pickup point
 * as state flows, plus a one-off event channel and visibility and loading flags. loadAddresses
 * zips either the repository's address list or a supplied address with a pickup point fetch, then
 * writes the address into addressState. saveReturnAddress reads the code of whatever
 * pickupPointState holds, which the saveAddress extension sets, and sends it through ReturnApi.
 * Each Rx subscription is passed to addDisposable.
 */
package directreturn.viewmodel

import api.ReturnApi
import app.core.RepoClassNameSupplier
import app.product.catalog.ReturnAddressRepository
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.product.PickupPointFilterRequest
import com.midarix.blibli.mta.lib.model.request.returns.SaveReturnAddressRequest
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import pickuppoint.NotificationSettingsNavigator
import app.util4.withLoading
import app.util4.withRetry
import app.banner.model.Visibility

class SetReturnAddressViewModel(
    private val delegateWrapper: DelegateWrapper,
    private val returnAddressRepository: ReturnAddressRepository,
    private val repoClassNameSupplier: RepoClassNameSupplier
) : BaseViewModel() {

    /**
     * Both address flows start at an empty Address(), so collectors see that value before any load
     * or save.
     */
    val addressState = MutableStateFlow(Address())
    val addressFlow: StateFlow<Address> = addressState.asStateFlow()
    val pickupPointState = MutableStateFlow(Address())
    val pickupPointFlow: StateFlow<Address> = pickupPointState.asStateFlow()

    /**
     * Renaming the JVM setter avoids a signature clash with setPendingAddress, which takes the
     * same Address? parameter.
     */
    @set:JvmName("pendingAddressValue")
    var pendingAddress: Address? = null

    /**
     * A default Channel is rendezvous, so a send suspends until a collector receives it, and
     * receiveAsFlow hands each event to only one collector.
     */
    val eventChannel = Channel<Any>()
    val eventFlow = eventChannel.receiveAsFlow()

    val visibilityState = MutableStateFlow(Visibility.INITIAL)

    private val secondaryVisibilityState = MutableStateFlow(Visibility.INITIAL)

    val isLoading = MutableStateFlow(false)

    override val logTag: String get() = "com.midarix.blibli.mta.returns.viewmodel.SetReturnAddressViewModel"

    fun loadAddresses(existingAddress: Address?) {
        // With no existing address, the repository result is cast to Observable<Address>;
        // otherwise that address is emitted once.
        val addressObservable = if (existingAddress == null) returnAddressRepository.returnAddressList() as Observable<Address>
        else Observable.just(existingAddress)

        val request = PickupPointFilterRequest(returnAddressFlag = true)
        // Requests the first page (size 6) of the pickup point list, filtered to return-eligible
        // points.
        val pickupPointObservable = NotificationSettingsNavigator.fetchPickupPoints(
            repoClassNameSupplier,
            request,
            0,
            6
        )

        // zip waits for an item from both sources, so addressState updates only after the pickup
        // point fetch also emits, and that fetch's result is discarded.
        val disposable = Observable.zip(
            addressObservable,
            pickupPointObservable,
            BiFunction { address: Address, _: Any ->
                addressState.value = address
            }
        )
            .withRetry(this)
            .subscribe()
        addDisposable(disposable)
    }

    fun saveReturnAddress() {
        // Returns without sending a request when the selected pickup point's code is null.
        val code = pickupPointFlow.value.pickupPointCode ?: return
        val request = SaveReturnAddressRequest(pickupPointCode = code)
        // The cast throws ClassCastException unless delegateWrapper.target is a ReturnApi.
        val disposable = (delegateWrapper.target as ReturnApi).saveReturnAddress(request)
            .withLoading(this, ErrorDisplayMode.DIALOG)
            .subscribeWith(CommonResponseHandler(this))
        addDisposable(disposable)
    }

    /** Shows [address] as the chosen return address; an empty Address clears the choice. */
    fun onAddressUpdated(address: Address) {
        addressState.value = address
    }

    fun setPendingAddress(address: Address?) {
        pendingAddress = address
    }
}
