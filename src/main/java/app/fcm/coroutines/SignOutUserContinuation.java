/*
 * Carries SignOutUserWorker.doWork across suspensions: each resume records the result, marks the
 * label and re-enters doWork with this object.
 */
package app.fcm.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.midarix.blibli.mta.base.worker.SignOutUserWorker;

public final class SignOutUserContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public SignOutUserWorker pendingWorker;
  public final SignOutUserWorker worker;

  public SignOutUserContinuation(SignOutUserWorker signOutUserWorker,
      ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.worker = signOutUserWorker;
  }

  @Override 
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit tells the worker's state machine that this is a resumed call.
    this.label |= Integer.MIN_VALUE;
    // For example, a label of 2 becomes -2147483646 here, and doWork receives this same instance.
    return this.worker.doWork(this);
  }
}
