/*
 * Suspension frame for LowInventoryUseCase.execute that keeps a key and the resumed result;
 * resuming re-enters execute with it.
 */
package app.dashboard4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringLoadContinuation extends ContinuationImpl {
  public String key;
  public Object result;
  public int flags;
  public final LowInventoryUseCase owner;

  public StringLoadContinuation(LowInventoryUseCase x, ContinuationImpl frame) {
    super(frame);
    this.owner = x;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Both the result and the top bit of flags are set before execute runs again.
    this.result = obj;
    this.flags |= 0x80000000;
    return this.owner.execute(this);
  }
}
