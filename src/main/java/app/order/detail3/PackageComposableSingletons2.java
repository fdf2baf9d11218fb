/*
 * Holds three composable lambdas created once at class load, wrapping the shared
 * summaryHelpButton, outlinedButtonOne and containedButtonTwo instances so callers reuse them.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons2 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	public static final ComposableLambda lambda3;

	static {
		lambda1 = new ComposableLambda(ComposableButtons.summaryHelpButton, false, 1747236109);
		lambda2 = new ComposableLambda(ComposableButtons.outlinedButtonOne, false, 747732888);
		lambda3 = new ComposableLambda(ComposableButtons.containedButtonTwo, false, 1156528218);
	}
}
