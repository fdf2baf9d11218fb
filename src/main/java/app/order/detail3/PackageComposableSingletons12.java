package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders for the outlined back button and contained default button content lambdas.
 */
public abstract class PackageComposableSingletons12 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1752794878, false, ComposableButtons.outlinedBackButton);
		lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1859125362, false, ComposableButtons.containedDefaultButton);
	}
}
