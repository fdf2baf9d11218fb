/*
 * Holds one composable lambda, created at class load, wrapping
 * ComposableButtons.outlinedCancelButton.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons9 {

	public static final ComposableLambda lambda1;

	static {
		lambda1 = new ComposableLambda(ComposableButtons.outlinedCancelButton, false, 2120280656);
	}
}
