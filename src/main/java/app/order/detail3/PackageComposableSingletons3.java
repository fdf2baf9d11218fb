/*
 * Holds one composable lambda, created at class load, wrapping
 * ComposableButtons.containedButtonThree.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons3 {

	public static final ComposableLambda lambda1;

	static {
		lambda1 = new ComposableLambda(ComposableButtons.containedButtonThree, false, -1034304801);
	}
}
