/*
 * Builds, once at class initialization, two F0.e_2 wrappers around the kind 0 and kind 1
 * ComposableLambda singletons, each with false and its own int constant.
 */
package app.order.actions;

public abstract class ComposableLambdaCache {
	public static final F0.e_2 zeroLambda;
	public static final F0.e_2 oneLambda;

	static {
		ComposableLambda wrapper = ComposableLambda.zeroArg;
		zeroLambda = new F0.e_2(wrapper, false, -1187335120);
		ComposableLambda wrapper2 = ComposableLambda.oneArg;
		oneLambda = new F0.e_2(wrapper2, false, -688848496);

		ComposableLambda wrapper3 = ComposableLambda.twoArg;
		new F0.e_2(wrapper3, false, 2084017713);
	}
}
