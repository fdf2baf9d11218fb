/*
 * Holds the suspended state of MailIntentBuilder.buildMailtoChooserIntent, with fields for a
 * context, five strings and a string array. When resumed, it stores the delivered value, sets the
 * sign bit of label, and calls buildMailtoChooserIntent again with itself as the continuation.
 */
package app.util4;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PayloadContinuation extends ContinuationImpl {

    public Object result;

    public final MailIntentBuilder owner;
    public int label;
    public Context context;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String[] items;

    public PayloadContinuation(MailIntentBuilder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildMailtoChooserIntent(null, null, null, null, null, null, false, null, this);
    }
}
