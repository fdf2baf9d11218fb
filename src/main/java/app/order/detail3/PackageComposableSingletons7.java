package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders for the outlined card button and retry button content lambdas.
 */
public abstract class PackageComposableSingletons7 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1777320089, false, ComposableButtons.outlinedCardButton);
		lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(133291295, false, ComposableButtons.outlinedRetryButton);
	}
}
