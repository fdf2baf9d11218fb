/*
 * Holds the suspended state of MailIntentBuilder.collectAttachments, with fields for data, a
 * context, a name and a flag. When resumed, it keeps the delivered value in error, sets the sign
 * bit of label, and re-enters collectAttachments with itself as the continuation.
 */
package app.util4;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlaggedContinuation extends ContinuationImpl {

    public Object error;

    public final MailIntentBuilder owner;
    public int label;
    public Object data;
    public Context context;
    public String name;
    public boolean flag;

    public FlaggedContinuation(MailIntentBuilder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.error = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectAttachments(null, null, false, this);
    }
}
