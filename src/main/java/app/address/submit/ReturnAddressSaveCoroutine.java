package app.address.submit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import directreturn.viewmodel.SetReturnAddressViewModel;

import com.midarix.blibli.mta.returns.model.Address;

import kotlin.Unit;

/**
 * A coroutine body that loads addresses for the given address when one is present.
 */
public final class ReturnAddressSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Address address;
    public final SetReturnAddressViewModel store;

    public ReturnAddressSaveCoroutine(
            Continuation completion, SetReturnAddressViewModel store, Address address
    ) {
        super(2, completion);
        this.address = address;
        this.store = store;
    }

    /**
     * Builds a fresh instance for each start, so runs do not share state.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Address address = this.address;
        return new ReturnAddressSaveCoroutine(completion, store, address);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReturnAddressSaveCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if the previous step failed
        ResultKt.throwOnFailure(result);
        Address address = this.address;
        // With a null address nothing is loaded, but the coroutine still completes.
        if (address != null) {
            store.loadAddresses(address);
        }

        return Unit.INSTANCE;
    }
}
