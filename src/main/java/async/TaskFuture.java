/*
 * A FutureTask subclass whose behaviour is picked by mode, which is fixed by the constructor that
 * ran. In mode 0 it belongs to a LiveDataUpdater: once finished, it forwards the value to
 * postResult, or forwards null after a cancellation that the updater did not flag. In mode 1 it
 * belongs to a TaskHost and routes failures to the host's uncaught handler or to the log.
 */
package async;

import app.ui4.BaseFragment;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import analytics.TaskHost;

public final class TaskFuture extends FutureTask {
    // 0: delivers the result to a LiveDataUpdater, 1: reports failures of a TaskHost job
    public final int mode;
    public final Object owner;

    public TaskFuture(TaskHost taskHost, Runnable runnable, Object obj) {
        super(runnable, obj);
        this.mode = 1;
        this.owner = taskHost;
    }

    @Override
    public void done() {
        switch(this.mode) {
            case 0: {
                try {
                    // get does not block here because FutureTask calls done only after completion;
                    // an ExecutionException carries the task's own failure, and that cause is
                    // rethrown unchecked.
                    var obj = this.get();
                    var updater = (LiveDataUpdater)this.owner;
                    if (!updater.cancelled.get()) {
                        updater.postResult(obj);
                    }
                    return;
                }
                catch(InterruptedException e) {
                    Log.w("AsyncTask", e);
                    return;
                }
                catch(ExecutionException e) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                }
                catch(CancellationException e) {
                    // A cancellation that is not marked on the updater still posts null as the
                    // result.
                    if (((LiveDataUpdater)this.owner).cancelled.get()) {
                        return;
                    }
                    ((LiveDataUpdater)this.owner).postResult(null);
                    return;
                }
                catch(Throwable e) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", e);
                }
            }
        }
        // Mode 1 falls through to FutureTask's default done, which does nothing further.
        super.done();
    }

    @Override
    public void setException(Throwable throwable) {
        switch(this.mode) {
            case 1: {
                var taskHost = (TaskHost)this.owner;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = taskHost.config.uncaughtHandler;
                if(uncaughtExceptionHandler != null) {
                    // The handler sees the failure first; super.setException is still called on
                    // both paths, so get later throws ExecutionException.
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
                    super.setException(throwable);
                    return;
                }
                if (Log.isLoggable("GAv4", 6)) {
                    Log.e("GAv4", "MeasurementExecutor: job failed with " + throwable);
                }
                super.setException(throwable);
                return;
            }
        }
        super.setException(throwable);
    }

    public TaskFuture(LiveDataUpdater updater, BaseFragment task) {
        super(task);
        this.mode = 0;
        this.owner = updater;
    }
}
