/*
 * Continuation object for a suspending collect on an ItemFilterCollector: each resume stores the
 * value and re-enters collect with itself.
 */
package app.rentatro;

import app.account2.ItemFilterCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNotificationsCoroutine extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final ItemFilterCollector flow;

    public LoadNotificationsCoroutine(ItemFilterCollector itemFilterCollector, Continuation continuation) {
        super(continuation);
        this.flow = itemFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the other bits of
        // resumeState unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        // collect is called again with a null collector and this object as its continuation.
        return this.flow.collect(null, this);
    }
}
