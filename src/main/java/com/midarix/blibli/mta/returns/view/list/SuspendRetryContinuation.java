/*
 * A continuation for PredicateCollector.emit that stores the result it is resumed with and calls
 * emit again, passing itself.
 */
package com.midarix.blibli.mta.returns.view.list;

import kotlin.coroutines.Continuation;
import app.product.ui.PredicateCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PredicateCollector owner;

   public SuspendRetryContinuation(PredicateCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this continuation as resumed, which emit can test to
      // carry on from its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
