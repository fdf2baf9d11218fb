/*
 * Runs one of two delayed actions, chosen by index. Index 0 passes the bundle and delayMillis to
 * AppContext's consent handling when the remote config's app id is empty, and otherwise logs an
 * info message. Any other index treats delayMillis as an absolute Clock time. It sleeps until that
 * time and then runs the payload Runnable, unless the CancellableTask target was cancelled before
 * or after the wait.
 */
package app.inapp;

import android.os.Bundle;
import android.text.TextUtils;

import app.login.ExceptionLogger;

import app.coroutine3.CancellableTask;

import timing.Clock;

import java.util.concurrent.TimeUnit;

public final class DelayedTaskRunnable implements Runnable {
    /**
     * Passed on unchanged for index 0, but compared with the current Clock time for other indices.
     */
    public final long delayMillis;
    public final int index;
    public final Object payload;
    public final Object target;

    public DelayedTaskRunnable(int index, long delayMillis, Object payload, Object target) {
        this.index = index;
        this.payload = payload;
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                AppContext appContext = (AppContext) this.payload;
                if (TextUtils.isEmpty(((MeasurementRuntime) appContext.appComponent).getRemoteConfig().getGmpAppId())) {
                    appContext.handleConsent((Bundle) this.target, 0, this.delayMillis);
                    return;
                } else {
                    appContext.getLogger().infoLog.info("Using developer consent only; google app id found");
                    return;
                }
            default:
                // Cancellation is checked before and after the sleep, so a task cancelled during
                // the wait never runs.
                if (!((CancellableTask) this.target).cancelled) {
                    CancellableTask cancellableTask = (CancellableTask) this.target;
                    long scheduledTime = this.delayMillis;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    cancellableTask.getClass();
                    long now = Clock.now(timeUnit);
                    // A target time already past, such as 1000 when now is 1200, runs at once
                    // without sleeping.
                    if (scheduledTime > now) {
                        try {
                            Thread.sleep(scheduledTime - now);
                        } catch (InterruptedException e) {
                            // Restores the interrupt flag and drops the task rather than running
                            // it early.
                            Thread.currentThread().interrupt();
                            ExceptionLogger.logException(e);
                            return;
                        }
                    }
                    if (!((CancellableTask) this.target).cancelled) {
                        ((Runnable) this.payload).run();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
