package app.returns.address;

import Bt.d_2;

import Ct.a_2;

import Dt.j_2;

import E8.x_2;

import Kt.l_2;
import Kt.p_2;

import Wt.C_2;

import com.midarix.blibli.mta.returns.model.Address;

import xt.A_2;

// Reports to the collector whether the address has a non-empty name.
public final class AddressNameCheckContinuation extends j_2 implements p_2 {
    public final l_2 $collector;
    public final Address $address;

    public AddressNameCheckContinuation(l_2 function1, Address address, d_2 continuation2) {
        super(2, continuation2);
        this.$collector = function1;
        this.$address = address;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation2) {
        return new AddressNameCheckContinuation(this.$collector, this.$address, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a fresh copy and returns Unit, not a suspension marker.
        AddressNameCheckContinuation addressNameCheckContinuation = (AddressNameCheckContinuation) create((C_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        addressNameCheckContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        x_2.F(obj);
        l_2 function1 = this.$collector;
        // A null name counts as empty, so the collector gets false.
        CharSequence name = this.$address.getName();
        if (name == null) {
            name = "";
        }
        function1.invoke(Boolean.valueOf(name.length() > 0));
        return A_2.a;
    }
}
