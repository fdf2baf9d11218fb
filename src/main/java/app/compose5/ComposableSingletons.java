/*
 * Creates four shared ComposableLambda objects once, when the class loads. Each wraps a body from
 * OrderScreenLambdas or ButtonLambdas with false and a fixed int, so callers reuse the same
 * instances.
 */
package app.compose5;

import composable.ComposableLambda;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletons {

  public static final ComposableLambda lambdaA =
      new ComposableLambda(OrderScreenLambdas.INSTANCE.getErrorDialog(), false, 1510811591);
  public static final ComposableLambda lambdaB =
      new ComposableLambda(OrderScreenLambdas.INSTANCE.getEmptyState(), false, -361018651);
  public static final ComposableLambda lambdaC =
      new ComposableLambda(ButtonLambdas.INSTANCE.getGhost(), false, 771735639);
  public static final ComposableLambda lambdaD =
      new ComposableLambda(ButtonLambdas.INSTANCE.getContained(), false, -1746787357);
}
