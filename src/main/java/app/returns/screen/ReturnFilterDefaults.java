/*
 * Holds one shared composable lambda built from LambdaFactory.INSTANCE when the class loads.
 */
package app.returns.screen;

import composable.ComposableLambda;

public abstract class ReturnFilterDefaults {

    public static final ComposableLambda content = new ComposableLambda(LambdaFactory.INSTANCE, false, -1836259772);
}
