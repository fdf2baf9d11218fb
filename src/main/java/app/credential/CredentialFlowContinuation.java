/*
 * Carries the state of ConfigEntry.requestCredential across suspension: on resumption it records
 * the result, flags label, and re-enters requestCredential with null for all arguments but this
 * continuation, so only its fields carry values across the pause.
 */
package app.credential;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import app.config.ConfigEntry;

public final class CredentialFlowContinuation extends ContinuationImpl {
    public Function1 block1;
    public Function1 block2;
    public Function1 block3;
    public Object result;
    public int label;
    public final ConfigEntry owner;

    public CredentialFlowContinuation(ConfigEntry owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return ConfigEntry.requestCredential(this.owner, null, null, null, null, null, this);
    }
}
