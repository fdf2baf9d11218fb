/*
 * Holds the suspended state of MailIntentBuilder.getAttachmentUri. When resumed, it stores the
 * delivered value, marks state, and calls getAttachmentUri again with itself as the continuation.
 */
package app.util4;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {

    public Object result;

    public final MailIntentBuilder owner;
    public int state;
    public Context context;

    public ContextContinuation(MailIntentBuilder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, so a state of 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.owner.getAttachmentUri(null, null, this);
    }
}
