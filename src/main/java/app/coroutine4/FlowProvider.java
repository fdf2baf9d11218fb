/*
 * Adapts a MutableStateFlow into a Flow that wraps each downstream collector in a
 * PredicateCollector and then collects the state flow into it. The kind fixed at construction
 * picks the integer given to PredicateCollector: 0 gives 19, 1 gives 21, 2 gives 23, and any other
 * value gives 24.
 */
package app.coroutine4;

import app.product.ui.PredicateCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowProvider implements Flow {

    public final MutableStateFlow producer;
    /**
     * Read only in collect; any value outside 0 to 2 takes the default branch.
     */
    public final int kind;

    public FlowProvider(final MutableStateFlow producer, final int kind) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        PredicateCollector predicateCollector;
        switch (this.kind) {
            case 0:
                predicateCollector = new PredicateCollector(collector, 19);
                this.producer.collect(predicateCollector, continuation);
                break;
            case 1:
                predicateCollector = new PredicateCollector(collector, 21);
                this.producer.collect(predicateCollector, continuation);
                break;
            case 2:
                predicateCollector = new PredicateCollector(collector, 23);
                this.producer.collect(predicateCollector, continuation);
                break;
            default:
                predicateCollector = new PredicateCollector(collector, 24);
                this.producer.collect(predicateCollector, continuation);
        }
        // Whatever producer.collect returned is dropped and the suspended marker is returned; a
        // StateFlow's collect never returns normally.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
