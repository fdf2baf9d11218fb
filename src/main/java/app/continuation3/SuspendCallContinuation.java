/*
 * Continuation for a suspending call: when resumed, it stores the result, sets a flag in label,
 * and re-enters its interceptor's intercept with itself and a null first argument.
 */
package app.continuation3;

public final class SuspendCallContinuation extends Dt.c_2 {
   public BaseInterceptor savedInterceptor;
   public Ls.a_2 savedValue;
   public int label;
   public Object result;
   public final BaseInterceptor interceptor;

   public SuspendCallContinuation(BaseInterceptor interceptor, Dt.c_2 completion) {
      super(completion);
      this.interceptor = interceptor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in the sign bit flags label while keeping its lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.interceptor.intercept(null, this);
   }
}
