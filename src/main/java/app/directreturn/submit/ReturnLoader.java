/*
 * Coroutine body that hands a captured BannerContent, together with a captured controller, to
 * BannerController.showContentDelayed. It never suspends itself, finishes in one pass and returns
 * Unit, and create copies both captured values into each new instance.
 */
package app.directreturn.submit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.banner.BannerController;

import app.banner.model.BannerContent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReturnLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerController $bannerStateController;
    public final BannerContent $bannerStateProducerContent;

    public ReturnLoader(BannerController bannerController, BannerContent bannerContent, Continuation continuation) {
        super(2, continuation);
        this.$bannerStateController = bannerController;
        this.$bannerStateProducerContent = bannerContent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReturnLoader(this.$bannerStateController, this.$bannerStateProducerContent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReturnLoader returnLoader = (ReturnLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        returnLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the body is resumed with a failed Result, so showContentDelayed
        // is reached only on a successful resume.
        ResultKt.throwOnFailure(obj);
        BannerController.showContentDelayed(this.$bannerStateController, this.$bannerStateProducerContent);
        return Unit.INSTANCE;
    }
}
