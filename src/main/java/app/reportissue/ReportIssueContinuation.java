/*
 * A coroutine continuation for ReportIssueActivity.submitReport. When resumed, it stores the
 * result, flags itself and re-enters submitReport with itself as the continuation, so the
 * suspended call carries on from its saved label.
 */
package app.reportissue;

import com.midarix.blibli.mta.reportissue.view.ReportIssueActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportIssueContinuation extends ContinuationImpl {
    public final ReportIssueActivity activity;
    public ReportIssueActivity savedActivity;
    public Object result;
    public int label;

    public ReportIssueContinuation(
            ReportIssueActivity activity, ContinuationImpl completion
    ) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed, so submitReport reuses this
        // object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.activity.submitReport(null, this);
    }
}
