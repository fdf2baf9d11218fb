// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), which no registry
// here serves. Written from the project's callers: only the members they use.
package com.google.android.gms.tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes tasks that are already complete, runs work as a task, waits for tasks. */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySucceed(result);
        return task;
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskImpl<TResult> task = new TaskImpl<>();
        task.tryFail(e);
        return task;
    }

    /** Runs the callable on the main thread; the task completes with what it returns or throws. */
    public static <TResult> Task<TResult> call(Callable<TResult> callable) {
        return call(TaskImpl.MAIN, callable);
    }

    /** Runs the callable on the executor; the task completes with what it returns or throws. */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskImpl<TResult> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.trySucceed(callable.call());
            } catch (Exception e) {
                task.tryFail(e);
            }
        });
        return task;
    }

    /** Blocks until the task completes; returns its result or throws ExecutionException. */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        waitFor(task, -1);
        return outcome(task);
    }

    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (!waitFor(task, unit.toMillis(timeout))) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return outcome(task);
    }

    private static boolean waitFor(Task<?> task, long millis) throws InterruptedException {
        if (task.isComplete()) {
            return true;
        }
        if (task instanceof TaskImpl) {
            return ((TaskImpl<?>) task).awaitCompletion(millis);
        }
        Object done = new Object();
        synchronized (done) {
            task.addOnCompleteListener(Runnable::run, t -> {
                synchronized (done) {
                    done.notifyAll();
                }
            });
            long end = System.currentTimeMillis() + millis;
            while (!task.isComplete()) {
                long left = millis < 0 ? 0 : end - System.currentTimeMillis();
                if (millis >= 0 && left <= 0) {
                    return false;
                }
                done.wait(left);
            }
        }
        return true;
    }

    private static <TResult> TResult outcome(Task<TResult> task) throws ExecutionException {
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    /** A task that completes once all the given tasks have: it fails with the first failure, else is cancelled if one was. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        return whenAll(Arrays.asList(tasks));
    }

    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        TaskImpl<Void> all = new TaskImpl<>();
        if (tasks == null || tasks.isEmpty()) {
            all.trySucceed(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.size());
        Object lock = new Object();
        Exception[] failure = new Exception[1];
        boolean[] canceled = new boolean[1];
        for (Task<?> t : tasks) {
            if (t == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
            @SuppressWarnings("unchecked") Task<Object> each = (Task<Object>) t;
            each.addOnCompleteListener(Runnable::run, done -> {
                synchronized (lock) {
                    if (done.isCanceled()) {
                        canceled[0] = true;
                    } else if (done.getException() != null && failure[0] == null) {
                        failure[0] = done.getException();
                    }
                }
                if (left.decrementAndGet() == 0) {
                    synchronized (lock) {
                        if (failure[0] != null) {
                            all.tryFail(failure[0]);
                        } else if (canceled[0]) {
                            all.tryCancel();
                        } else {
                            all.trySucceed(null);
                        }
                    }
                }
            });
        }
        return all;
    }
}
