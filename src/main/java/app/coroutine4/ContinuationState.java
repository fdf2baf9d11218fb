/*
 * Holds the suspended frame of a PredicateCollector.emit call; on resume it stores the result,
 * flags the state and calls emit again with a null value and itself.
 */
package app.coroutine4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.product.ui.PredicateCollector;

public final class ContinuationState extends ContinuationImpl {

    public Object result;
    public int state;
    public final PredicateCollector owner;

    public ContinuationState(PredicateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit follows the Kotlin state-machine convention of marking a frame as
        // resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
