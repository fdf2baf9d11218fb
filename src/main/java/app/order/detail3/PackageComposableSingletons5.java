/*
 * Holds two composable lambdas created once at class load, wrapping
 * ComposableButtons.outlinedButtonThree and ComposableButtons.outlinedButtonFour.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons5 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new ComposableLambda(ComposableButtons.outlinedButtonThree, false, -769822205);
		lambda2 = new ComposableLambda(ComposableButtons.outlinedButtonFour, false, -142117140);
	}
}
