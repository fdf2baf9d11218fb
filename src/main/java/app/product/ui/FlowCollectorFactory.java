/*
 * Wraps an upstream flow so that each collect sends every value through a PredicateCollector
 * placed around the downstream collector. $switching_field picks that collector's mode: 0, 1 and 2
 * map to modes 0, 14 and 27, and any other value maps to 28. collect returns either the suspension
 * marker unchanged or Unit once the upstream finishes.
 */
package app.product.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class FlowCollectorFactory implements Flow {
    public final int $switching_field;
    /**
     * Upstream flow, collected again on every collect call; nothing is cached between calls.
     */
    public final Flow $this_unsafeFlow;

    public FlowCollectorFactory(Flow flow2, int i) {
        this.$switching_field = i;
        this.$this_unsafeFlow = flow2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        switch (this.$switching_field) {
            case 0:
                PredicateCollector predicateCollector = new PredicateCollector(flowCollector, 0);
                Object collect = this.$this_unsafeFlow.collect(predicateCollector, continuation2);
                // COROUTINE_SUSPENDED has to be passed back up as is so the caller suspends too;
                // any other result means the upstream finished without suspending, and Unit is
                // returned in its place.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            case 1:
                PredicateCollector predicateCollector2 = new PredicateCollector(flowCollector, 14);
                Object collect2 = this.$this_unsafeFlow.collect(predicateCollector2, continuation2);
                if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.INSTANCE;
            case 2:
                PredicateCollector predicateCollector3 = new PredicateCollector(flowCollector, 27);
                Object collect3 = this.$this_unsafeFlow.collect(predicateCollector3, continuation2);
                if (collect3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect3;
                }
                return Unit.INSTANCE;
            default:
                PredicateCollector predicateCollector4 = new PredicateCollector(flowCollector, 28);
                Object collect4 = this.$this_unsafeFlow.collect(predicateCollector4, continuation2);
                if (collect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                return Unit.INSTANCE;
        }
    }
}
