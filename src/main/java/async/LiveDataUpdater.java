/*
 * Runs a LiveDataHolder's work as a FutureTask and hands the outcome to the main thread. run calls
 * the holder's execute, and the TaskFuture built here wraps a BaseFragment task. When that future
 * finishes and the updater is not flagged as cancelled, it calls postResult, which posts a
 * TaskRunnable carrying the result to a main-looper Handler.
 */
package async;

import app.shared.bridge.LiveDataHolder;

import app.ui4.BaseFragment;

import app.dispatch2.TaskRunnable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LiveDataUpdater implements Runnable {
    public static Handler mainHandler;
    public final AtomicBoolean cancelled;
    public final TaskFuture future;
    public volatile int status;
    public final LiveDataHolder worker;
    public final AtomicBoolean taskInvoked;

    public LiveDataUpdater(LiveDataHolder holder) {
        super();
        this.status = 1;
        this.taskInvoked = new AtomicBoolean();
        this.cancelled = new AtomicBoolean();
        this.worker = holder;
        BaseFragment task = new BaseFragment(this, 2);
        this.future = new TaskFuture(this, task);
    }

    public final void postResult(Object obj) {
        Handler handler;
        // The main Handler is created lazily on first use and then shared by all instances; the
        // class lock keeps two threads from each creating one.
        synchronized (LiveDataUpdater.class) {
            if(mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        var task = new TaskRunnable(this, obj, false, 18);
        handler.post(task);
    }

    @Override
    public final void run() {
        worker.execute();
    }
}
