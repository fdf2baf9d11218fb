/*
 * Saves a resumed result for FirebaseConfigStore.initialize and calls it again with this object.
 * The object keeps machine, result and label between calls.
 */
package app.remoteconfig3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public FirebaseConfigStore machine;
    public Object result;
    public int label;
    public final FirebaseConfigStore host;

    public ContinuationState(FirebaseConfigStore host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set on every resume, before initialize runs.
        label |= 0x80000000;
        return host.initialize(this);
    }
}
