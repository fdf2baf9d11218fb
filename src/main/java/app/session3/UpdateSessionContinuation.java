/*
 * Stores the progress of UpdateSessionWorker.doWork while it is suspended. On resume, it saves the
 * result, marks the label and runs doWork again with itself.
 */
package app.session3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.midarix.blibli.mta.base.root.core.session.worker.UpdateSessionWorker;

public final class UpdateSessionContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public UpdateSessionWorker pendingWorker;
  public final UpdateSessionWorker worker;

  public UpdateSessionContinuation(UpdateSessionWorker updateSessionWorker,
      ContinuationImpl continuationImpl) {
    super(continuationImpl);
    this.worker = updateSessionWorker;
  }

  @Override 
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit tells the worker's state machine that this is a resumed call.
    this.label |= Integer.MIN_VALUE;
    // For example, a label of 0 becomes Integer.MIN_VALUE, and doWork continues from the state
    // kept in this instance.
    return this.worker.doWork(this);
  }
}
