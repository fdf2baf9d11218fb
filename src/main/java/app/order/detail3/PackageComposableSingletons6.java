package app.order.detail3;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static holders for the countdown timer text and three outlined button content lambdas.
 */
public abstract class PackageComposableSingletons6 {

	public static final ComposableLambda lambda1;

	public static final ComposableLambda lambda2;

	public static final ComposableLambda lambda3;

	public static final ComposableLambda lambda4;

	static {
		// The countdown timer text shares this holder with the button contents. Its key must still
		// differ from the other keys.
		lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2038946055, false, CountDownTimerText.instance);
		lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(646489663, false, ComposableButtons.outlinedPriceButton);
		lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-719793991, false, ComposableButtons.outlinedStatusButton);
		lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-951659151, false, ComposableButtons.outlinedDetailButton);
	}
}
