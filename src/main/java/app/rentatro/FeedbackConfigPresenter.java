/*
 * Flow that collects a StateValue through an ItemFilterCollector wrapping the downstream
 * collector, with mode picking the argument the collector is built with.
 */
package app.rentatro;

import app.account2.ItemFilterCollector;
import app.flow.StateValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FeedbackConfigPresenter implements Flow {
    public final int mode;
    public final StateValue flow;

    public FeedbackConfigPresenter(StateValue stateValue, int n) {
        this.mode = n;
        this.flow = stateValue;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Mode 0 falls out of the switch to the code below and builds the collector with 5; every
        // other mode uses 7.
        switch (this.mode) {
            default: {
                ItemFilterCollector collector = new ItemFilterCollector(flowCollector, 7);
                Object result = this.flow.collect(collector, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result becomes Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 0: 
        }
        ItemFilterCollector collector = new ItemFilterCollector(flowCollector, 5);
        Object result = this.flow.collect(collector, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
