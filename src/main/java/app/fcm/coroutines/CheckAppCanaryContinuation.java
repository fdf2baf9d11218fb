/*
 * Holds the suspended state of CheckAppCanaryEligibilityWorker.doWork between suspension points.
 * When resumed, it stores the result, flags the label and calls doWork again with itself.
 */
package app.fcm.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.midarix.blibli.mta.base.worker.CheckAppCanaryEligibilityWorker;

public final class CheckAppCanaryContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public CheckAppCanaryEligibilityWorker pendingWorker;
  public final CheckAppCanaryEligibilityWorker worker;

  public CheckAppCanaryContinuation(CheckAppCanaryEligibilityWorker checkAppCanaryEligibilityWorker,
      ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.worker = checkAppCanaryEligibilityWorker;
  }

  @Override 
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit tells the worker's state machine that this is a resumed call.
    this.label |= Integer.MIN_VALUE;
    // doWork gets this same object back, so it can read the saved label and result; for example, a
    // label of 1 becomes -2147483647 after the OR.
    return this.worker.doWork(this);
  }
}
