// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), which no registry
// here serves. Written from the project's callers: only the members they use.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** The one Task implementation: holds the outcome and runs the listeners once it is known. */
final class TaskImpl<TResult> extends Task<TResult> {
    /** Listeners without an executor are posted to the main thread, or run at once where there is no main looper. */
    static final Executor MAIN = command -> {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            command.run();
        } else {
            new Handler(main).post(command);
        }
    };

    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    boolean trySucceed(TResult value) {
        return finish(value, null, false);
    }

    boolean tryFail(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return finish(null, e, false);
    }

    boolean tryCancel() {
        return finish(null, null, true);
    }

    private boolean finish(TResult value, Exception e, boolean cancel) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            toRun = new ArrayList<>(pending);
            pending.clear();
            lock.notifyAll();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    /** Waits until the task is complete, up to timeoutMillis (negative: no limit); true when it is. */
    boolean awaitCompletion(long timeoutMillis) throws InterruptedException {
        synchronized (lock) {
            long end = System.currentTimeMillis() + timeoutMillis;
            while (!complete) {
                if (timeoutMillis < 0) {
                    lock.wait();
                } else {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) {
                        return false;
                    }
                    lock.wait(left);
                }
            }
            return true;
        }
    }

    /** Runs r on the executor when the task completes (at once if it already has). */
    private void whenComplete(Executor executor, Runnable r) {
        Runnable onExecutor = () -> executor.execute(r);
        synchronized (lock) {
            if (!complete) {
                pending.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
        synchronized (lock) {
            if (complete && exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
        }
        return getResult();
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(MAIN, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(MAIN, listener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            Exception e = getException();
            if (e != null) {
                listener.onFailure(e);
            }
        });
        return this;
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(MAIN, listener);
    }

    @Override
    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(MAIN, continuation);
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        whenComplete(executor, () -> {
            try {
                next.trySucceed(continuation.then(this));
            } catch (RuntimeExecutionException e) {
                next.tryFail(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            } catch (CancellationException e) {
                next.tryCancel();
            } catch (Exception e) {
                next.tryFail(e);
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(MAIN, continuation);
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        whenComplete(executor, () -> {
            try {
                Task<R> inner = continuation.then(this);
                if (inner == null) {
                    next.tryFail(new NullPointerException("Continuation returned null"));
                } else {
                    inner.addOnCompleteListener(Runnable::run, done -> next.copyFrom(done));
                }
            } catch (RuntimeExecutionException e) {
                next.tryFail(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            } catch (CancellationException e) {
                next.tryCancel();
            } catch (Exception e) {
                next.tryFail(e);
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(MAIN, continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        whenComplete(executor, () -> {
            if (isCanceled()) {
                next.tryCancel();
                return;
            }
            Exception failure = getException();
            if (failure != null) {
                next.tryFail(failure);
                return;
            }
            try {
                Task<R> inner = continuation.then(result);
                if (inner == null) {
                    next.tryFail(new NullPointerException("Continuation returned null"));
                } else {
                    inner.addOnCompleteListener(Runnable::run, done -> next.copyFrom(done));
                }
            } catch (CancellationException e) {
                next.tryCancel();
            } catch (Exception e) {
                next.tryFail(e);
            }
        });
        return next;
    }

    /** Completes this task as the given completed task did. */
    void copyFrom(Task<TResult> done) {
        if (done.isCanceled()) {
            tryCancel();
        } else if (done.getException() != null) {
            tryFail(done.getException());
        } else {
            trySucceed(done.getResult());
        }
    }
}
