/*
 * Shows the bottom navigation and then displays a PDF by URL in the fragment, as a coroutine body
 * with no suspension point. The URL is captured at construction, and create copies it into the new
 * instance that invoke builds. invoke then runs invokeSuspend immediately with Unit.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ShowPdfContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * URL passed as given to showPdf; this class does not check or change it.
     */
    public final String $pdfUrl;
    public final BaseVeltaZaWebViewFragment this$0;

    /**
     * Continuation comes first here, unlike the fragment-first constructors, and create passes its
     * values in this order.
     */
    public ShowPdfContinuation(Continuation continuation, BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment, String str) {
        super(2, continuation);
        this.this$0 = baseVeltaZaWebViewFragment;
        this.$pdfUrl = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowPdfContinuation(continuation, this.this$0, this.$pdfUrl);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowPdfContinuation showPdfContinuation = (ShowPdfContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showPdfContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BaseVeltaZaWebViewFragment baseVeltaZaWebViewFragment = this.this$0;
        // Navigation is shown before the PDF; if handleShowBottomNavigation throws, showPdf is not
        // reached.
        baseVeltaZaWebViewFragment.handleShowBottomNavigation();
        baseVeltaZaWebViewFragment.showPdf(this.$pdfUrl);
        return Unit.INSTANCE;
    }
}
