/*
 * Gathers the FailureResult elements of a list and emits them together as one MultiFailure to a
 * flow collector. If emit suspends, the suspension marker goes straight back to the caller;
 * otherwise the method returns Unit.
 */
package app.flow2;

import app.failure.FailureResult;
import app.failure.MultiFailure;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;

public abstract class MessageFilter {
    public static final Object filterMessages(FlowCollector collector, List items, SuspendLambda continuation) {
        Iterable iterable = (Iterable) items;
        ArrayList failures = new ArrayList();
        // Elements of other types are dropped, while the order and duplicates of failures are
        // kept. An empty or failure-free list still emits a MultiFailure with an empty list.
        for (Object element : iterable) {
            if (element instanceof FailureResult) {
                failures.add(element);
            }
        }
        Object outcome = collector.emit(new MultiFailure(failures), continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
