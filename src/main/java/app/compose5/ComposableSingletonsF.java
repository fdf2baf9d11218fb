package app.compose5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletonsF {
  public static final ComposableLambda lambdaF;

  static {
    lambdaF = ComposableLambdaKt.composableLambdaInstance(874621285, false, OrderScreenLambdas.DividerLine);
    // Built and then dropped; only lambdaF can be reached.
    ComposableLambdaKt.composableLambdaInstance(2027863476, false, OrderScreenLambdas.ChipList);
  }
}
