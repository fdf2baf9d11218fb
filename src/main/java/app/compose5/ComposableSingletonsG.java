package app.compose5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletonsG {
  public static final ComposableLambda lambdaG1;
  public static final ComposableLambda lambdaG2;

  static {
    lambdaG1 = ComposableLambdaKt.composableLambdaInstance(344551891, false, OrderScreenLambdas.ErrorText);
    lambdaG2 = ComposableLambdaKt.composableLambdaInstance(1136614486, false, OrderScreenLambdas.IconHint);
    // Constructed without being stored, so only lambdaG1 and lambdaG2 are reachable.
    ComposableLambdaKt.composableLambdaInstance(-1388764044, false, OrderScreenLambdas.ItemPreview);
  }
}
