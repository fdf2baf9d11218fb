/*
 * Suspension frame for AdBalanceUseCase.execute that holds an enabled flag and a key between
 * suspensions; resuming it calls execute with this frame.
 */
package app.dashboard4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagLoadContinuation extends ContinuationImpl {

  public boolean enabled;
  public String key;
  public Object result;
  public int flags;
  public final AdBalanceUseCase owner;

  public FlagLoadContinuation(AdBalanceUseCase x, ContinuationImpl frame) {
    super(frame);
    this.owner = x;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Storing the result and setting the top flag bit happen before execute is re-entered.
    this.result = obj;
    this.flags |= 0x80000000;
    return this.owner.execute(this);
  }
}
