/*
 * Resumption object for the repository's load call. When resumed, it records the result, sets the
 * high bit of label, and calls load again with null as the first argument and itself as the
 * continuation, returning whatever load returns.
 */
package alteza;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import repository.CncOrderRepository;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CncOrderRepository repository;

    public RepositoryLoadContinuation(CncOrderRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed
        label |= 0x80000000;
        return repository.load(null, this);
    }
}
