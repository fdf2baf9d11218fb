package app.auth.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LoginScreenComposables {
   /**
    * Wraps the shared content lambda under a fixed group key; the key must stay constant across
    * builds so the composer can match the group.
    */
   public static final ComposableLambda loginScreenContent = new ComposableLambdaImpl(-1295780982, false, LoginScreenContent.INSTANCE);
}
