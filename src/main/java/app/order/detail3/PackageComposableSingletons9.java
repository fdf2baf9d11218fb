package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holder for the outlined cancel button content lambda.
 */
public abstract class PackageComposableSingletons9 {

	public static final ComposableLambda lambda1;

	static {
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(2120280656, false, ComposableButtons.outlinedCancelButton);
	}
}
