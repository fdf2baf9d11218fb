/*
 * Continuation that stores the resumed result, sets label's sign bit, then re-enters mu.a_2.Q with
 * itself and a null first argument.
 */
package app.continuation3;

public final class SuspendResumeContinuation extends Dt.c_2 {
   public BaseInterceptor savedInterceptor;
   public int label;
   public Object result;

   public SuspendResumeContinuation(Bt.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return mu.a_2.Q(null, this);
   }
}
