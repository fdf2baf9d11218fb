/*
 * Handles the death of the remote binder for a ServiceHolder. It fails each pending task with a
 * RemoteException naming the package, empties the queue, and runs cleanup under the holder's lock.
 */
package app.playcore;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Iterator;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    public final ServiceHolder owner;

    public BinderDeathHandler(ServiceHolder serviceHolder) {
        this.owner = serviceHolder;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        ServiceHolder serviceHolder = this.owner;
        serviceHolder.logger.debug("reportBinderDeath", new Object[0]);
        // A registered reference here cannot be handled and fails as a bad cast.
        if (serviceHolder.binderRef.get() != null) {
            throw new ClassCastException();
        }
        serviceHolder.logger.debug("%s : Binder has died.", serviceHolder.packageName);
        // Each task gets its own exception, and a task without a completion source is dropped
        // without any notice. trySetException does nothing on a source that has already completed.
        Iterator it = serviceHolder.pendingTasks.iterator();
        while (it.hasNext()) {
            CompletableTask task = (CompletableTask) it.next();
            RemoteException exception = new RemoteException(String.valueOf(serviceHolder.packageName).concat(" : Binder has died."));
            TaskCompletionSource completion = task.completion;
            if (completion != null) {
                completion.trySetException(exception);
            }
        }
        // Clearing after the loop stops a task from being failed twice. cleanup runs under the
        // same lock that ServiceUnbindTask's unbinding uses.
        serviceHolder.pendingTasks.clear();
        synchronized (serviceHolder.lock) {
            serviceHolder.cleanup();
        }
    }
}
