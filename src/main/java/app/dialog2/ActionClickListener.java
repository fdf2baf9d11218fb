/*
 * Handles clicks on a ConnectionTimeoutDialog, with one listener class serving two buttons told
 * apart by kind. Kind 0 starts a DialogStateCollector coroutine on the IO scheduler and then calls
 * the dialog's confirm callback. Any other kind runs the back action, or dismisses the dialog when
 * none is set.
 */
package app.dialog2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import android.view.View;


public final class ActionClickListener implements View.OnClickListener {

    public final ConnectionTimeoutDialog owner;
    public final int kind;

    public ActionClickListener(ConnectionTimeoutDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        final ConnectionTimeoutDialog owner = this.owner;
        switch (kind) {
            case 0:
                // Throws NullPointerException here if owner is null, before any work starts.
                owner.getClass();
                Dispatchers scheduler = Dispatchers.INSTANCE;
                // The coroutine runs in a new scope on the IO scheduler, so it is not cancelled
                // with the dialog, and the callback below runs at once without waiting for it.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DialogStateCollector(owner).invoke(scope, continuation));
                ConfirmCallback callback = owner.getCallback();
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            default:
                // A set back action replaces dismissal entirely; the dialog is dismissed here only
                // when none is set.
                kotlin.jvm.functions.Function0 backAction = owner.getBackAction();
                if (backAction != null) {
                    backAction.invoke();
                } else {
                    owner.dismiss();
                }
        }
    }
}
