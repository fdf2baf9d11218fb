package app.directreturn.submit;

import suspending.SuspendLambda;

import analytics.ResultKt;

import functions.Function2;

import app.banner.BannerController;

import bannermodel.BannerContent;

import app.coroutines.scope.CoroutineScope;

import runtime.Unit;

import continuations.Continuation;

import app.coroutines.CoroutineSingletons;

/**
 * Shows the banner content through the controller's delayed display.
 */
public final class ReturnLoader extends SuspendLambda implements Function2 {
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
        ResultKt.throwOnFailure(obj);
        BannerController.showContentDelayed(this.$bannerStateController, this.$bannerStateProducerContent);
        return Unit.INSTANCE;
    }
}
