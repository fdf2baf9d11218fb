/*
 * Coroutine lambda that reports through onResult whether the stored address has a non-empty name.
 * invoke copies the lambda via create and runs its body immediately with Unit. The body has no
 * suspension point, so it finishes in one step and calls onResult once per start.
 */
package app.address.submit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import com.midarix.blibli.mta.returns.model.Address;

import kotlin.Unit;

public final class ReturnNameCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onResult;
    public final Address address;

    public ReturnNameCheckCoroutine(Function1 onResult, Address address, Continuation completion) {
        super(2, completion);
        this.onResult = onResult;
        this.address = address;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReturnNameCheckCoroutine(onResult, address, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReturnNameCheckCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // rethrows if the previous step failed
        ResultKt.throwOnFailure(result);
        CharSequence name = address.getName();
        // A missing name counts as empty, so onResult receives false and the call does not fail.
        if (name == null) {
            name = "";
        }
        // Only length is checked: a name made of one space has length 1 and yields true.
        Boolean hasName = name.length() > 0;
        this.onResult.invoke(hasName);
        return Unit.INSTANCE;
    }
}
