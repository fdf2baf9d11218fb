/*
 * Continuation object for PageCache.fetchAndEmit that keeps the resumed result, a label and a
 * callback; on resumption it re-enters fetchAndEmit with itself and null in place of the other
 * arguments.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ImportContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public Function1 callback;
    public final PageCache owner;

    public ImportContinuation(PageCache pageCache, Continuation continuation) {
        super(continuation);
        this.owner = pageCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PageCache.fetchAndEmit(this.owner, null, null, null, this);
    }
}
