/*
 * Holds the suspended state of CalendarRepository.ensureCalendarId so it can resume: on resumption
 * it stores the delivered result, marks label, and re-enters ensureCalendarId with itself as the
 * continuation.
 */
package app.calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CalendarRepositoryContinuation extends ContinuationImpl {
    public CalendarRepository owner;
    public Object result;
    public final CalendarRepository repository;
    public int label;

    public CalendarRepositoryContinuation(CalendarRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return CalendarRepository.ensureCalendarId(this.repository, this);
    }
}
