package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders for the summary close button and two other button content lambdas.
 */
public abstract class PackageComposableSingletons4 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	public static final ComposableLambda lambda3;

	static {
		// Each key must stay unique among all the ComposableLambda keys in these singleton
		// holders.
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(776979072, false, ComposableButtons.summaryCloseButton);
		lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(573334724, false, ComposableButtons.outlinedButtonTwo);
		lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(629777171, false, ComposableButtons.containedButtonFour);
	}
}
