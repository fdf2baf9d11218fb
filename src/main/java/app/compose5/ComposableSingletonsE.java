package app.compose5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletonsE {
  public static final ComposableLambda lambdaE1;
  public static final ComposableLambda lambdaE2;

  static {
    lambdaE1 = ComposableLambdaKt.composableLambdaInstance(1078139711, false, OrderScreenLambdas.InfoText);
    lambdaE2 = ComposableLambdaKt.composableLambdaInstance(1446851522, false, OrderScreenLambdas.IconBanner);
    // This third lambda is built but not kept in any field.
    ComposableLambdaKt.composableLambdaInstance(372061172, false, OrderScreenLambdas.BlankSlot);
  }
}
