// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), which no registry
// here serves. Written from the project's callers: only the members they use.
package com.google.android.gms.tasks;

/** Makes a task and completes it from the outside. */
public class TaskCompletionSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.trySucceed(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.trySucceed(result);
    }

    public void setException(Exception e) {
        if (!task.tryFail(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.tryFail(e);
    }
}
