/*
 * A Flow over a StateFlow. On collection, it wraps the downstream collector in a collector chosen
 * by kind and collects the upstream into it. Kind 0 uses a PredicateCollector; kind 1 uses an
 * ItemFilterCollector built with 3, and any other kind uses one built with 4.
 */
package coroutines;

import app.product.ui.PredicateCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.account2.ItemFilterCollector;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class TransformFlow implements Flow {
    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final int kind;
    public final StateFlow upstream;

    public TransformFlow(StateFlow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    // Collecting the upstream never completes normally, so the call always ends suspended.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                var predicateCollector = new PredicateCollector(flowCollector, 18);
                var upstream = this.upstream;
                // The value returned by upstream.collect is ignored; the method reports
                // COROUTINE_SUSPENDED no matter what comes back.
                upstream.collect(predicateCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                var filterCollector = new ItemFilterCollector(flowCollector, 3);
                var upstream = this.upstream;
                upstream.collect(filterCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                var filterCollector = new ItemFilterCollector(flowCollector, 4);
                var upstream = this.upstream;
                upstream.collect(filterCollector, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
