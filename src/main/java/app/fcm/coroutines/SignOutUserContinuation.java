package app.fcm.coroutines;

import Dt.c_2;

import com.midarix.blibli.mta.base.worker.SignOutUserWorker;

/**
 * Continuation frame for the sign-out worker's suspending doWork, holding result and label between
 * resumptions.
 */
public final class SignOutUserContinuation extends c_2 {
  public Object result;
  public int label;
  public SignOutUserWorker pendingWorker;
  public final SignOutUserWorker worker;

  public SignOutUserContinuation(SignOutUserWorker signOutUserWorker,
      c_2 continuationImpl) {
    super(continuationImpl);
    this.worker = signOutUserWorker;
  }

  @Override 
  public final Object invokeSuspend(Object obj) {
    // Saves the resumed value so doWork reads it after re-entry.
    this.result = obj;
    // The sign bit tells the worker's state machine that this is a resumed call.
    this.label |= Integer.MIN_VALUE;
    return this.worker.doWork(this);
  }
}
