package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holder for the contained submit button content lambda.
 */
public abstract class PackageComposableSingletons11 {

	public static final ComposableLambda lambda1;

	static {
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1252271401, false, ComposableButtons.containedSubmitButton);
	}
}
