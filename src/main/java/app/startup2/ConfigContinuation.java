/*
 * Keeps the resume state for a suspended FirebaseAuthHelper.active call on the owner passed in. On
 * resume it records the result, sets the top bit of label and calls owner.active again with
 * itself.
 */
package app.startup2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FirebaseAuthHelper owner;

    /**
     * Not assigned in this class, unlike owner, which is fixed at construction.
     */
    public FirebaseAuthHelper helper;

    public ConfigContinuation(FirebaseAuthHelper firebaseAuthHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = firebaseAuthHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.active(null, this);
    }
}
