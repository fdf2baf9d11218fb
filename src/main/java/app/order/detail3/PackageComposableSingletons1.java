/*
 * Holds two composable lambdas, created once at class load, that wrap the shared
 * summaryTitleButton and containedButtonOne instances.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons1 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new ComposableLambda(ComposableButtons.summaryTitleButton, false, 407763993);
		lambda2 = new ComposableLambda(ComposableButtons.containedButtonOne, false, 260562092);
	}
}
