/*
 * Creates, at class load, lambdaG1 and lambdaG2, shared ComposableLambda instances that wrap
 * OrderScreenLambdas.ErrorText and IconHint, each with false and its own fixed int.
 */
package app.compose5;

import composable.ComposableLambda;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletonsG {
  public static final ComposableLambda lambdaG1;
  public static final ComposableLambda lambdaG2;

  static {
    lambdaG1 = new ComposableLambda(OrderScreenLambdas.ErrorText, false, 344551891);
    lambdaG2 = new ComposableLambda(OrderScreenLambdas.IconHint, false, 1136614486);
    new ComposableLambda(OrderScreenLambdas.ItemPreview, false, -1388764044);
  }
}
