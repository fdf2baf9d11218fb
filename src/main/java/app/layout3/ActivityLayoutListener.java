/*
 * Reacts to global layout passes by running a DeferredRunnable, built around this listener, on the
 * main thread. onGlobalLayout forwards to dispatchLayout. Both bodies run only when a_2.b(this) is
 * false, and any Throwable is handed to a_2.a instead of escaping to the caller.
 */
package app.layout3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import app.async.DeferredRunnable;

import i7.a_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap LISTENERS = new HashMap<>();
    /**
     * Weak, so this listener does not keep the activity reachable after it would otherwise be
     * collected.
     */
    public final WeakReference activityRef;
    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean scheduled = new AtomicBoolean(false);

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onGlobalLayout() {
        if (a_2.b(this)) {
            return;
        }
        try {
            dispatchLayout();
        } catch (Throwable th2) {
            a_2.a(th2, this);
        }
    }

    public final void dispatchLayout() {
        if (a_2.b(this)) {
            return;
        }
        try {
            DeferredRunnable deferredRunnable = new DeferredRunnable(this, 29);
            Looper mainLooper = Looper.getMainLooper();
            // Run directly on the main thread, otherwise post to it.
            if (Thread.currentThread() == mainLooper.getThread()) {
                deferredRunnable.run();
            } else {
                // Off the main thread the runnable is queued, so it runs later rather than before
                // dispatchLayout returns.
                this.handler.post(deferredRunnable);
            }
        } catch (Throwable th2) {
            a_2.a(th2, this);
        }
    }
}
