/*
 * Two tasks selected by mode, with the owner's type depending on that mode. Mode 0 releases one
 * reference on a ServiceHolder, and unbinds and cleans up when no references remain. Any other
 * mode takes a ServiceConnectionImpl, unlinks the death recipient from its holder's service and
 * drops that service.
 */
package app.playcore;

import app.device.ServiceConnectionImpl;

public final class ServiceUnbindTask extends CompletableTask {
    public final int mode;
    public final Object owner;

    public ServiceUnbindTask(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // app.playcore.CompletableTask
    public final void execute() {
        switch (this.mode) {
            case 0: {
                Object lock = ((ServiceHolder) this.owner).lock;
                synchronized (lock) {
                    // The short-circuit keeps the count from going negative. With refCount 2 it
                    // becomes 1 and the connection stays open. With 1 it becomes 0, and with 0
                    // there is no decrement; both fall through to unbinding.
                    if (((ServiceHolder) this.owner).refCount.get() > 0 && ((ServiceHolder) this.owner).refCount.decrementAndGet() > 0) {
                        ((ServiceHolder) this.owner).logger.debug("Leaving the connection open for other ongoing calls.", new Object[0]);
                    } else {
                        ServiceHolder holder = (ServiceHolder) this.owner;
                        // Unbinding happens only when a service is set, but cleanup runs in either
                        // case.
                        if (holder.service != null) {
                            holder.logger.debug("Unbind from service.", new Object[0]);
                            holder.context.unbindService(holder.serviceConnection);
                            holder.bound = false;
                            holder.service = null;
                            holder.serviceConnection = null;
                        }
                        ((ServiceHolder) this.owner).cleanup();
                    }
                }
                return;
            }
            default: {
                ServiceConnectionImpl connection = (ServiceConnectionImpl) this.owner;
                ServiceHolder holder = (ServiceHolder) connection.target;
                holder.logger.debug("unlinkToDeath", new Object[0]);
                // The recipient removed here is the same deathRecipient that LinkToDeathTask
                // registered.
                holder.service.asBinder().unlinkToDeath(holder.deathRecipient, 0);
                ServiceHolder target = (ServiceHolder) connection.target;
                target.service = null;
                target.bound = false;
                return;
            }
        }
    }
}
