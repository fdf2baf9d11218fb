/*
 * Shows a review reminder dialog with a given message in the fragment, as a coroutine body that
 * never suspends. The message is captured at construction and copied by create into the instance
 * that invoke builds. invoke then calls invokeSuspend with Unit right away.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ShowReviewReminderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Text passed as given to showReviewReminderDialog; this class does not check it for null or
     * empty.
     */
    public final String $message;
    public final BaseVeltaZaWebViewFragment this$0;

    /**
     * Continuation comes first in this constructor, and create passes its values in this order.
     */
    public ShowReviewReminderContinuation(Continuation continuation, BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, String str) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
        this.$message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowReviewReminderContinuation(continuation, this.this$0, this.$message);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowReviewReminderContinuation showReviewReminderContinuation = (ShowReviewReminderContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showReviewReminderContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so no dialog opens after a failed resume.
        ResultKt.throwOnFailure(obj);
        this.this$0.showReviewReminderDialog(this.$message);
        return Unit.INSTANCE;
    }
}
