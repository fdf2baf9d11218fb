package app.returns.ui;

import app.product.ui.PredicateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for the collector's emit, keeping its result and label between suspensions.
 */
public final class ReturnResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PredicateCollector repository;

   public ReturnResultContinuation(PredicateCollector repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the collector's state machine that this is a resumed call.
      this.label |= Integer.MIN_VALUE;
      // Re-enters emit with a null value; the real value is taken from the saved state in this
      // frame.
      return this.repository.emit(null, this);
   }
}
