/*
 * Holds three composable lambdas created once at class load, wrapping the shared
 * summaryCloseButton, outlinedButtonTwo and containedButtonFour instances so callers reuse them.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons4 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	public static final ComposableLambda lambda3;

	static {
		lambda1 = new ComposableLambda(ComposableButtons.summaryCloseButton, false, 776979072);
		lambda2 = new ComposableLambda(ComposableButtons.outlinedButtonTwo, false, 573334724);
		lambda3 = new ComposableLambda(ComposableButtons.containedButtonFour, false, 629777171);
	}
}
