/*
 * Holds two composable lambdas created once at class load, wrapping
 * ComposableButtons.outlinedBackButton and ComposableButtons.containedDefaultButton.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons12 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new ComposableLambda(ComposableButtons.outlinedBackButton, false, -1752794878);
		lambda2 = new ComposableLambda(ComposableButtons.containedDefaultButton, false, 1859125362);
	}
}
