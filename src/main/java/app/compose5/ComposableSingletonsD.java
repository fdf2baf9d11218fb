/*
 * Creates, at class load, the shared lambdaDefault, which wraps OrderScreenLambdas.SpacerLarge
 * with false and a fixed int; callers reuse that single instance.
 */
package app.compose5;

import composable.ComposableLambda;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletonsD {
  public static final ComposableLambda lambdaDefault;

  static {
    lambdaDefault = new ComposableLambda(OrderScreenLambdas.SpacerLarge, false, 918697230);
    new ComposableLambda(OrderScreenLambdas.EmptyBox, false, 676890612);
  }
}
