/*
 * Handles clicks on a NoInternetConnectionDialog, with one listener class serving two buttons told
 * apart by kind. Kind 0 starts a ConnectionStateCollector coroutine on the IO scheduler and then
 * calls the dialog's callback. Any other kind runs the retry action, or dismisses the dialog when
 * none is set.
 */
package app.dialog2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;

import android.view.View;

public final class DialogClickListener2 implements View.OnClickListener {

    public final NoInternetConnectionDialog owner;
    public final int kind;

    public DialogClickListener2(NoInternetConnectionDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        NoInternetConnectionDialog owner = this.owner;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException here if owner is null, before any work starts.
                owner.getClass();
                Dispatchers scheduler = Dispatchers.INSTANCE;
                // The coroutine runs in a new scope on the IO scheduler, so it is not cancelled
                // with the dialog, and the callback below runs at once without waiting for it.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionStateCollector(owner));
                DismissCallback callback = owner.getCallback();
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            default:
                // A set retry action replaces dismissal entirely; the dialog is dismissed here
                // only when none is set.
                Function0 retryAction = owner.getRetryAction();
                if (retryAction != null) {
                    retryAction.invoke();
                } else {
                    owner.dismiss();
                }
        }
    }
}
