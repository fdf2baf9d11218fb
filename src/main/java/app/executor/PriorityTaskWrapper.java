/*
 * Wraps a Runnable and runs it in a way chosen by the priority code. Code 0 sets the calling
 * thread's priority to default (0) and code 2 sets it to background (10). Code 1 catches and logs
 * any Exception, and other codes just run the task.
 */
package app.executor;

import app.util.CoreUtils;

public final class PriorityTaskWrapper implements Runnable {
    public final int priority;
    public final Runnable task;

    public PriorityTaskWrapper(int i, Runnable runnable) {
        this.priority = i;
        this.task = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.priority) {
            case 0:
                // setThreadPriority changes the current thread and is not restored afterwards, so
                // a pooled thread keeps this priority for later work.
                android.os.Process.setThreadPriority(0);
                this.task.run();
                return;
            case 1:
                try {
                    this.task.run();
                } catch (Exception e) {
                    CoreUtils.INSTANCE.logError(e, "Executor", "Background execution failure.");
                }
                return;
            case 2:
                android.os.Process.setThreadPriority(10);
                this.task.run();
                return;
            default:
                this.task.run();
                return;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.priority) {
            // Only code 3 reports the wrapped task's toString; the others use Object's.
            case 3:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
