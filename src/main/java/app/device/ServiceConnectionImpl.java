/*
 * ServiceConnection whose behaviour is chosen by kind, with target holding what that kind needs.
 * Kind 0 fills a one-element DetectService array with a usable interface for the connected binder.
 * Kind 1 and every other kind log through the target's logger and post a task to its handler, on
 * both connect and disconnect.
 */
package app.device;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.playcore.LinkToDeathTask;
import app.playcore.ServiceHolder;
import app.playcore.ServiceUnbindTask;
import binding.ConnectTask;
import remote.DisconnectTask2;
import remote.LoggingHolder;

public final class ServiceConnectionImpl implements ServiceConnection {

    // 类型
    public final int kind;
    public final Object target;

    public ServiceConnectionImpl(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    private void noOp(ComponentName name) {
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        switch (this.kind) {
            case 0:
                try {
                    // The array acts as an out slot. A null binder stores null. A same-process
                    // object registered under the descriptor is used directly. Any other binder is
                    // wrapped in DetectAidlProxy, so its calls go through transact.
                    DetectService[] detectServices = (DetectService[]) this.target;
                    if (binder == null) {
                        detectServices[0] = null;
                        return;
                    }
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.galbenia.vangogh.IDetectAidlInterface");
                    if (!(queryLocalInterface == null || !(queryLocalInterface instanceof DetectService))) {
                        detectServices[0] = (DetectService) queryLocalInterface;
                        return;
                    }
                    DetectAidlProxy detectAidlProxy = new DetectAidlProxy();
                    detectAidlProxy.remote = binder;
                    detectServices[0] = detectAidlProxy;
                    return;
                } catch (Throwable th) {
                    return;
                }
            case 1:
                ServiceHolder holder = (ServiceHolder) this.target;
                holder.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
                // Posting hands the binder to the holder's handler thread instead of handling it
                // inside the callback.
                holder.getHandler().post(new LinkToDeathTask(this, binder));
                return;
            default:
                LoggingHolder loggingHolder = (LoggingHolder) this.target;
                loggingHolder.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
                loggingHolder.getHandler().post(new ConnectTask(this, binder));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores disconnects, so the array keeps the last interface it was given.
                return;
            case 1:
                ServiceHolder serviceHolder = (ServiceHolder) this.target;
                serviceHolder.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                serviceHolder.getHandler().post(new ServiceUnbindTask(this, 1));
                return;
            default:
                LoggingHolder holder = (LoggingHolder) this.target;
                holder.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
                holder.getHandler().post(new DisconnectTask2(this, 1));
                return;
        }
    }
}
