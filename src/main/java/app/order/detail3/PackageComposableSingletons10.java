package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders for the icon placeholder of kind2 and the contained confirm button.
 */
public abstract class PackageComposableSingletons10 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1734665746, false, PlaceholderComposable.kind2);
		lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-543072187, false, ComposableButtons.containedConfirmButton);
	}
}
