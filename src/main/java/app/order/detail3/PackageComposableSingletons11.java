/*
 * Holds one composable lambda, created at class load, wrapping
 * ComposableButtons.containedSubmitButton.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons11 {

	public static final ComposableLambda lambda1;

	static {
		lambda1 = new ComposableLambda(ComposableButtons.containedSubmitButton, false, 1252271401);
	}
}
