/*
 * Creates, at class load, the shared lambdaF instance, which wraps OrderScreenLambdas.DividerLine
 * with false and a fixed int.
 */
package app.compose5;

import composable.ComposableLambda;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletonsF {
  public static final ComposableLambda lambdaF;

  static {
    lambdaF = new ComposableLambda(OrderScreenLambdas.DividerLine, false, 874621285);
    new ComposableLambda(OrderScreenLambdas.ChipList, false, 2027863476);
  }
}
