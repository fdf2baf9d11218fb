package app.dialog2;

import app.coroutines.scheduling.BackgroundScheduler;
import app.coroutines.scheduling.TaskScheduler;
import kotlinx.coroutines.BuildersKt;
import app.coroutines.scope.Dispatchers;

import android.view.View;

import com.midarix.blibli.mta.shared.webview.view.impl.ErrorPageAction;

/**
 * Handles both buttons of the timeout dialog; kind 0 is confirm and every other value the back
 * action.
 */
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
                owner.getClass();
                TaskScheduler scheduler = Dispatchers.scheduler;
                // Starts collection on the background scheduler before the confirm callback runs.
                BuildersKt.launch$default(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(BackgroundScheduler.instance), null, null, new DialogStateCollector(owner, null), 3, null);
                ConfirmCallback callback = owner.callback;
                if (callback != null) {
                    callback.onConfirm();
                }
                break;
            default:
                ErrorPageAction backAction = owner.backAction;
                if (backAction != null) {
                    backAction.invoke();
                } else {
                    owner.dismiss();
                }
        }
    }
}
