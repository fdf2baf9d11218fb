/*
 * Coroutine body that calls the captured Function1 once with a Boolean: true when the captured
 * Address has a name longer than zero characters, false when the name is empty or null. create
 * copies the captured collector and address into a fresh instance tied to a new continuation, and
 * invoke builds such an instance and runs invokeSuspend on it at once with Unit. invokeSuspend
 * returns Unit directly without suspending, so the call finishes inside invoke.
 */
package app.returns.address;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.midarix.blibli.mta.returns.model.Address;

import kotlin.Unit;

// Reports to the collector whether the address has a non-empty name.
public final class AddressNameCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $collector;
    public final Address $address;

    public AddressNameCheckContinuation(Function1 function1, Address address, Continuation continuation2) {
        // Arity 2 matches the Function2 this lambda implements: a scope and a continuation.
        super(2, continuation2);
        this.$collector = function1;
        this.$address = address;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AddressNameCheckContinuation(this.$collector, this.$address, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so invoke must be given a scope there or
        // the cast throws ClassCastException.
        AddressNameCheckContinuation addressNameCheckContinuation = (AddressNameCheckContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addressNameCheckContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the collector is called.
        ResultKt.throwOnFailure(obj);
        Function1 function1 = this.$collector;
        CharSequence name = this.$address.getName();
        // A null name is treated as empty, so it reports false.
        if (name == null) {
            name = "";
        }
        function1.invoke(Boolean.valueOf(name.length() > 0));
        return Unit.INSTANCE;
    }
}
