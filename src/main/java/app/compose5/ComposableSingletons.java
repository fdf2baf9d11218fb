package app.compose5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletons {

  /**
   * Each lambda singleton keeps a fixed key; changing the key makes the runtime treat it as a
   * different group.
   */
  public static final ComposableLambda lambdaA =
      ComposableLambdaKt.composableLambdaInstance(1510811591, false, OrderScreenLambdas.ErrorDialog);
  public static final ComposableLambda lambdaB =
      ComposableLambdaKt.composableLambdaInstance(-361018651, false, OrderScreenLambdas.EmptyState);
  public static final ComposableLambda lambdaC =
      ComposableLambdaKt.composableLambdaInstance(771735639, false, ButtonLambdas.Ghost);
  public static final ComposableLambda lambdaD =
      ComposableLambdaKt.composableLambdaInstance(-1746787357, false, ButtonLambdas.Contained);
}
