/*
 * Suspension frame for SuspendTaskRunner.execute that holds a key and a ConstantResultSupplier
 * step; resuming hands this frame back to execute.
 */
package app.dashboard4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {

  public String key;
  public ConstantResultSupplier step;
  public Object result;
  public int flags;
  public final SuspendTaskRunner owner;

  public RepositoryLoadContinuation(SuspendTaskRunner x, ContinuationImpl frame) {
    super(frame);
    this.owner = x;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The result and the marked flags are set on this frame before execute reads it again.
    this.result = obj;
    this.flags |= 0x80000000;
    return this.owner.execute(this);
  }
}
