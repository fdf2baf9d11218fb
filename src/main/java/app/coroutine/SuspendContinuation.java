package app.coroutine;

/**
 * Continuation state for a suspending call that re-enters the delegate on resume.
 */
public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ResumableCall delegate;
    public Object result;
    public int label;

    public SuspendContinuation(ResumableCall delegate, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return delegate.invoke(null, this);
    }
}
