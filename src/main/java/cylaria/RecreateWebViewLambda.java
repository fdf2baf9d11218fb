/*
 * Rebuilds the chat web view on a fragment and then leaves the screen, as a coroutine body with no
 * suspension points. It also resets the active-session flag held by the app repository. It acts on
 * the hosting activity only while the fragment still has one.
 */
package cylaria;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

public final class RecreateWebViewLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GiftTarget fragment;

    public RecreateWebViewLambda(GiftTarget fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new continuation gets a copy bound to the same fragment.
        return new RecreateWebViewLambda(this.fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RecreateWebViewLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any view work starts.
        ResultKt.throwOnFailure(obj);
        GiftTarget giftTarget = this.fragment;
        giftTarget.recreateWebView();
        // The chat has finished: after the web view is rebuilt, the live chat session flag (set by initialChat)
        // is cleared.
        giftTarget.getAppRepository().setHasActiveCylaRiaLiveChatSession(false);
        FragmentActivity activity = giftTarget.getActivity();
        // getActivity returns null once the fragment is detached. In that case the back press is
        // skipped, but the rebuild and the flag reset have already run.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
