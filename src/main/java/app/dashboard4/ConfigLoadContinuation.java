/*
 * Suspension frame for FbbMenuAccessUseCase.execute; the owner and step fields share that type,
 * and resuming hands this frame back to execute.
 */
package app.dashboard4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {

  public FbbMenuAccessUseCase step;
  public String key;
  public Object result;
  public int flags;
  public final FbbMenuAccessUseCase owner;

  public ConfigLoadContinuation(FbbMenuAccessUseCase x, ContinuationImpl frame) {
    super(frame);
    this.owner = x;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The top bit of flags is set together with the stored result, before execute reads this frame
    // again.
    this.result = obj;
    this.flags |= 0x80000000;
    return this.owner.execute(this);
  }
}
