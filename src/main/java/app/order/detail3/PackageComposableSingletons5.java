package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders for two outlined button content lambdas.
 */
public abstract class PackageComposableSingletons5 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-769822205, false, ComposableButtons.outlinedButtonThree);
		lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-142117140, false, ComposableButtons.outlinedButtonFour);
	}
}
