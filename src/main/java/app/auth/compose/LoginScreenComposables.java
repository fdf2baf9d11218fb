/*
 * Exposes the login screen content as one shared composable lambda instance.
 */
package app.auth.compose;

import lambdas.ComposableLambda;

public abstract class LoginScreenComposables {
   public static final ComposableLambda loginScreenContent = new ComposableLambda(LoginScreenContent.INSTANCE, false, -1295780982);
}
