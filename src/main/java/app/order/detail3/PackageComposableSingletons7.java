/*
 * Holds two composable lambdas created once at class load, wrapping
 * ComposableButtons.outlinedCardButton and ComposableButtons.outlinedRetryButton.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons7 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new ComposableLambda(ComposableButtons.outlinedCardButton, false, 1777320089);
		lambda2 = new ComposableLambda(ComposableButtons.outlinedRetryButton, false, 133291295);
	}
}
