/*
 * Coroutine body that runs a success callback and then empties a URI list holder, in one pass
 * without suspending.
 */
package app.directreturn.submit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.ResultKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import holders.UriListHolder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CacheClearer extends SuspendLambda implements Function2 {
    public final Function0 $onSuccess;
    public final UriListHolder $imageFilePathsCacheHelper;

    /**
     * create reuses both captured values unchanged, so each run calls the same callback and clears
     * the same holder.
     */
    public CacheClearer(Function0 function0, UriListHolder uriListHolder, Continuation continuation) {
        super(2, continuation);
        this.$onSuccess = function0;
        this.$imageFilePathsCacheHelper = uriListHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheClearer(this.$onSuccess, this.$imageFilePathsCacheHelper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CacheClearer cacheClearer = (CacheClearer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cacheClearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback runs before clear, so anything it reads from the holder still sees the old
        // entries; if the callback throws, clear is never reached and the holder keeps its
        // contents.
        this.$onSuccess.invoke();
        this.$imageFilePathsCacheHelper.clear();
        return Unit.INSTANCE;
    }
}
