/*
 * Coroutine body that, once started, passes its stored address to
 * SetReturnAddressViewModel.loadAddresses and then finishes with A_2.a. invoke builds a fresh copy
 * through create and runs it at once, so each start works on its own instance. Every copy shares
 * the same store and address.
 */
package app.address.submit;

import Dt.j_2;

import Kt.p_2;

import Bt.d_2;

import E8.x_2;

import Wt.C_2;

import directreturn.viewmodel.SetReturnAddressViewModel;

import com.midarix.blibli.mta.returns.model.Address;

import xt.A_2;

public final class ReturnAddressSaveCoroutine extends j_2 implements p_2 {
    public final Address address;
    public final SetReturnAddressViewModel store;

    public ReturnAddressSaveCoroutine(
            d_2 completion, SetReturnAddressViewModel store, Address address
    ) {
        super(2, completion);
        this.address = address;
        this.store = store;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        Address address = this.address;
        return new ReturnAddressSaveCoroutine(completion, store, address);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReturnAddressSaveCoroutine)this.create((C_2)scope, (d_2)completion)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if the previous step failed
        x_2.F(result);
        Address address = this.address;
        // A null address skips the call, and the body still completes normally.
        if (address != null) {
            store.loadAddresses(address);
        }

        return A_2.a;
    }
}
