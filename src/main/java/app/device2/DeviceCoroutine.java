/*
 * Continuation for the suspending ItemFilterCollector.collect: on resume it records the result,
 * sets the top bit of label and calls collect again with itself.
 */
package app.device2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.account2.ItemFilterCollector;

public final class DeviceCoroutine extends ContinuationImpl {
    public int label;
    public Object result;
    public final ItemFilterCollector this$0;

    public DeviceCoroutine(ItemFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
