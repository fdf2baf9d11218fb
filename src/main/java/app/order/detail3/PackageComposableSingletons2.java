package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders for the summary help button and two button content lambdas, each built once with
 * its own key.
 */
public abstract class PackageComposableSingletons2 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	public static final ComposableLambda lambda3;

	static {
		// Each key must differ from every other ComposableLambda key used in these holders.
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1747236109, false, ComposableButtons.summaryHelpButton);
		lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(747732888, false, ComposableButtons.outlinedButtonOne);
		lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1156528218, false, ComposableButtons.containedButtonTwo);
	}
}
