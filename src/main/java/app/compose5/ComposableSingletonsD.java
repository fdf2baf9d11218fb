package app.compose5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Holders of composable lambda singletons. */
public abstract class ComposableSingletonsD {
  public static final ComposableLambda lambdaDefault;

  static {
    lambdaDefault = ComposableLambdaKt.composableLambdaInstance(918697230, false, OrderScreenLambdas.SpacerLarge);
    // Created but not stored, so only its construction side effects remain.
    ComposableLambdaKt.composableLambdaInstance(676890612, false, OrderScreenLambdas.EmptyBox);
  }
}
