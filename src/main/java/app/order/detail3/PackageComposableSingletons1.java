package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders so each button content lambda is created once and reused across recompositions.
 */
public abstract class PackageComposableSingletons1 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		// The integer is the group key for this lambda and should stay stable and unique across
		// all the singleton holders.
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(407763993, false, ComposableButtons.summaryTitleButton);
		lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(260562092, false, ComposableButtons.containedButtonOne);
	}
}
