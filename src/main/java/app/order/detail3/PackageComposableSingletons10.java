/*
 * Holds two composable lambdas created once at class load, wrapping PlaceholderComposable.kind2
 * and ComposableButtons.containedConfirmButton.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons10 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new ComposableLambda(PlaceholderComposable.kind2, false, 1734665746);
		lambda2 = new ComposableLambda(ComposableButtons.containedConfirmButton, false, -543072187);
	}
}
