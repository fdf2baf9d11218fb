/*
 * Continuation that resumes SyncPromoCalendarWorker.doWork. invokeSuspend saves the resume result,
 * sets the sign bit of label to mark a resumption, and calls doWork again with itself.
 */
package app.worker.promo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.midarix.blibli.mta.shared.promotion.worker.SyncPromoCalendarWorker;

public final class SyncPromoCalendarWorkerContinuation extends ContinuationImpl {
    public Object result;
    public final SyncPromoCalendarWorker owner;
    public SyncPromoCalendarWorker worker;
    public int label;

    public SyncPromoCalendarWorkerContinuation(SyncPromoCalendarWorker syncPromoCalendarWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncPromoCalendarWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The worker passed at construction is the one re-entered; the separate worker field is
        // not touched here.
        return this.owner.doWork(this);
    }
}
