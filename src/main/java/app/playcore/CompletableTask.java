/*
 * Runnable base that runs execute() and routes any Exception into an optional
 * TaskCompletionSource, so a failure completes the task instead of escaping run(). With the
 * no-argument constructor the source is null and exceptions are swallowed; Errors are not caught.
 */
package app.playcore;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CompletableTask implements Runnable {
    public final TaskCompletionSource completion;

    public CompletableTask() {
        this.completion = null;
    }

    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource = this.completion;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(e);
            }
        }
    }

    public CompletableTask(TaskCompletionSource taskCompletionSource) {
        this.completion = taskCompletionSource;
    }
}
