/*
 * Coroutine body that passes a captured BannerContent and BannerController to
 * BannerController.showContentDelayed, in one pass with no suspension of its own. It has the same
 * shape as ReturnLoader and differs only in the names of its captured fields.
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

public final class ReturnSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerController $notificationManager;
    public final BannerContent $notificationSnackBarStateProducerContent;

    public ReturnSubmitter(BannerController bannerController, BannerContent bannerContent, Continuation continuation) {
        super(2, continuation);
        this.$notificationManager = bannerController;
        this.$notificationSnackBarStateProducerContent = bannerContent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReturnSubmitter(this.$notificationManager, this.$notificationSnackBarStateProducerContent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a new instance with the same captured controller and content, and invoke
        // runs that instance's body at once with Unit.
        ReturnSubmitter returnSubmitter = (ReturnSubmitter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        returnSubmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result resume value is rethrown here, before the banner call.
        ResultKt.throwOnFailure(obj);
        BannerController.showContentDelayed(this.$notificationManager, this.$notificationSnackBarStateProducerContent);
        return Unit.INSTANCE;
    }
}
