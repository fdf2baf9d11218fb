/*
 * Holds two composable lambdas created at class load, wrapping PlaceholderComposable.kind0, which
 * draws an icon, and kind1, which draws a divider.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons8 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new ComposableLambda(PlaceholderComposable.kind0, false, 660848261);
		lambda2 = new ComposableLambda(PlaceholderComposable.kind1, false, 892722138);
	}
}
