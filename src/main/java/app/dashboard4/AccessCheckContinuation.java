/*
 * Suspension frame for AsyncTaskUseCase.execute that holds its saved values between suspensions;
 * resuming it calls execute again with this same frame.
 */
package app.dashboard4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccessCheckContinuation extends ContinuationImpl {

  public String cacheKey;
  public ConstantResultSupplier state;
  public Object result;
  public int flags;
  public final AsyncTaskUseCase owner;

  public AccessCheckContinuation(AsyncTaskUseCase x, ContinuationImpl frame) {
    super(frame);
    this.owner = x;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The result and the top bit of flags are both written before execute runs again, so that call
    // finds them on this frame.
    this.result = obj;
    this.flags |= 0x80000000;
    return this.owner.execute(this);
  }
}
