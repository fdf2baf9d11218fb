package cylaria;

import continuations.Continuation2;

import lambdas.SuspendLambda;

import analytics.ResultKt;

import functions.SuspendFunction2;

import app.coroutines.scope.CoroutineScope;

import app.coroutines.CoroutineSingletons;

import components.ComponentHolder;

import units.Unit;

/**
 * Coroutine body that rebuilds the fragment's web view and then navigates back.
 */
public final class RecreateWebViewLambda extends SuspendLambda implements SuspendFunction2 {

    public final GiftTarget fragment;

    public RecreateWebViewLambda(GiftTarget fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RecreateWebViewLambda(this.fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RecreateWebViewLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        GiftTarget giftTarget = this.fragment;
        giftTarget.recreateWebView();
        // Cleared only after the web view is rebuilt, so the recreating flag covers the whole
        // rebuild.
        giftTarget.getAppRepository().setRecreating(false);
        ComponentHolder activity = giftTarget.getActivity();
        // The fragment may be detached, in which case no back navigation happens.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
