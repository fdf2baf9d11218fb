/*
 * Continuation frame for PredicateCollector.emit: on resume it records the incoming result and
 * re-enters emit with itself, so emit can continue from its saved label.
 */
package app.actions;

import app.product.ui.PredicateCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PredicateCollector source;

   public RetryContinuation(PredicateCollector source, Continuation completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this call as a resumption
      this.label |= -2147483648;
      return this.source.emit((Object)null, this);
   }
}
