package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders that wrap the icon placeholder and the divider placeholder.
 */
public abstract class PackageComposableSingletons8 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	static {
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(660848261, false, PlaceholderComposable.kind0);
		lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(892722138, false, PlaceholderComposable.kind1);
	}
}
