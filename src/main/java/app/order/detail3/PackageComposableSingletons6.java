/*
 * Holds four composable lambdas created once at class load. The first wraps the shared
 * CountDownTimerText instance, and the other three wrap the ComposableButtons instances
 * outlinedPriceButton, outlinedStatusButton and outlinedDetailButton, so callers reuse the same
 * objects.
 */
package app.order.detail3;

import F0.ComposableLambda;

public abstract class PackageComposableSingletons6 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	public static final ComposableLambda lambda3;

	public static final ComposableLambda lambda4;

	static {
		lambda1 = new ComposableLambda(CountDownTimerText.instance, false, -2038946055);
		lambda2 = new ComposableLambda(ComposableButtons.outlinedPriceButton, false, 646489663);
		lambda3 = new ComposableLambda(ComposableButtons.outlinedStatusButton, false, -719793991);
		lambda4 = new ComposableLambda(ComposableButtons.outlinedDetailButton, false, -951659151);
	}
}
