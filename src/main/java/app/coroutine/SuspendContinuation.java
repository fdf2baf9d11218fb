/*
 * Continuation that stores the resumed result and re-enters the delegate's invoke, passing itself.
 */
package app.coroutine;

public final class SuspendContinuation extends Dt.c_2 {
    public final ResumableCall delegate;
    public Object result;
    public int label;

    public SuspendContinuation(ResumableCall delegate, Dt.c_2 continuation) {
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
