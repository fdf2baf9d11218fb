/*
 * Continuation for Collections2.handleSelection. invokeSuspend saves the resumed result, sets the
 * top bit of label and re-enters handleSelection with null arguments and itself, which carries
 * result, label and onChange.
 */
package app.datepicker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import uploader.Collections2;

public final class DatePickerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Function1 onChange;

    public DatePickerContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Collections2.handleSelection(null, null, null, this);
    }
}
