/*
 * Creates, at class load, lambdaE1 and lambdaE2, shared ComposableLambda instances that wrap
 * OrderScreenLambdas.InfoText and IconBanner, each with false and its own fixed int.
 */
package app.compose5;

import composable.ComposableLambda;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletonsE {
  public static final ComposableLambda lambdaE1;
  public static final ComposableLambda lambdaE2;

  static {
    lambdaE1 = new ComposableLambda(OrderScreenLambdas.InfoText, false, 1078139711);
    lambdaE2 = new ComposableLambda(OrderScreenLambdas.IconBanner, false, 1446851522);
    new ComposableLambda(OrderScreenLambdas.BlankSlot, false, 372061172);
  }
}
