package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holder for one contained button content lambda.
 */
public abstract class PackageComposableSingletons3 {

	public static final ComposableLambda lambda1;

	static {
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1034304801, false, ComposableButtons.containedButtonThree);
	}
}
