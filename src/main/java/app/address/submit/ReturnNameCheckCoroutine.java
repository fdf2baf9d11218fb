package app.address.submit;

import Dt.j_2;

import Kt.l_2;
import Kt.p_2;

import Bt.d_2;

import E8.x_2;

import Wt.C_2;

import com.midarix.blibli.mta.returns.model.Address;

import xt.A_2;

/**
 * Reports to onResult whether the address has a non-empty name.
 */
public final class ReturnNameCheckCoroutine extends j_2 implements p_2 {
    public final l_2 onResult;
    public final Address address;

    public ReturnNameCheckCoroutine(l_2 onResult, Address address, d_2 completion) {
        super(2, completion);
        this.onResult = onResult;
        this.address = address;
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new ReturnNameCheckCoroutine(onResult, address, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReturnNameCheckCoroutine)this.create((C_2)scope, (d_2)completion)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if the previous step failed
        x_2.F(result);
        CharSequence name = address.getName();
        // A null name counts as empty, so the callback receives false rather than the code
        // failing.
        if (name == null) {
            name = "";
        }
        // Whitespace-only names still count as having a name.
        Boolean hasName = name.length() > 0;
        this.onResult.invoke(hasName);
        return A_2.a;
    }
}
