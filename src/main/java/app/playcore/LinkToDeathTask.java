/*
 * Runs when a service connection delivers its binder. It wraps the binder as an AppUpdateService,
 * stores it on the ServiceHolder and registers the holder's death recipient. It then runs the
 * tasks queued while waiting for the connection and empties the queue.
 */
package app.playcore;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.device.ServiceConnectionImpl;

import java.util.Iterator;

public final class LinkToDeathTask extends CompletableTask {
    public final ServiceConnectionImpl owner;
    public final IBinder binder;

    public LinkToDeathTask(ServiceConnectionImpl serviceConnectionImpl, IBinder iBinder) {
        this.owner = serviceConnectionImpl;
        this.binder = iBinder;
    }

    @Override // app.playcore.CompletableTask
    public final void execute() {
        ServiceConnectionImpl serviceConnectionImpl = this.owner;
        ServiceHolder holder = (ServiceHolder) serviceConnectionImpl.target;
        IBinder iBinder = this.binder;
        AppUpdateService service;
        if (iBinder == null) {
            service = null;
        } else {
            // A binder in the same process returns its own AppUpdateService from
            // queryLocalInterface and is used directly; any other binder is wrapped in
            // AppUpdateServiceProxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            service = queryLocalInterface instanceof AppUpdateService ? (AppUpdateService) queryLocalInterface : new AppUpdateServiceProxy(iBinder);
        }
        holder.service = service;
        ServiceHolder target = (ServiceHolder) serviceConnectionImpl.target;
        target.logger.debug("linkToDeath", new Object[0]);
        try {
            target.service.asBinder().linkToDeath(target.deathRecipient, 0);
        } catch (RemoteException e) {
            // A failed link is only logged, and the queued tasks still run.
            target.logger.error(e, "linkToDeath failed", new Object[0]);
        }
        target.bound = false;
        // Queued tasks run inline on this thread in iteration order, and the queue is cleared only
        // after all have run.
        Iterator it = target.pendingTasks.iterator();
        while (it.hasNext()) {
            ((Runnable) it.next()).run();
        }
        target.pendingTasks.clear();
    }
}
