/*
 * Removes one selected image URI from the fragment by position, as a coroutine body. The index is
 * captured at construction, and create copies it into the new instance that invoke builds. invoke
 * then runs invokeSuspend at once with Unit, so the removal finishes before invoke returns.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class RemoveSelectedImageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Position handed unchanged to removeSelectedImageUri; this class does no range check of its
     * own.
     */
    public final int $index;
    public final BaseVeltaZaWebViewFragment this$0;

    /**
     * Argument order is fragment, index, continuation, and create passes its values in the same
     * order.
     */
    public RemoveSelectedImageContinuation(BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
        this.$index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveSelectedImageContinuation(this.this$0, this.$index, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RemoveSelectedImageContinuation removeSelectedImageContinuation = (RemoveSelectedImageContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeSelectedImageContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no image is removed after a failed resume.
        ResultKt.throwOnFailure(obj);
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.this$0;
        baseVeltaZaWebViewFragment.removeSelectedImageUri(this.$index);
        return Unit.INSTANCE;
    }
}
