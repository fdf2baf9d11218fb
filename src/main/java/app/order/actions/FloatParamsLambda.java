/*
 * Stores two floats, a long and two ints. When invoked with a Composer, it calls
 * ComposeAndPushHelper.drawSpacerWithPadding with them in that order, placing the composer after
 * the long.
 */
package app.order.actions;

import analytics.cloudbridge.ComposeAndPushHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class FloatParamsLambda implements Function2 {
	public final float startValue;
	public final float endValue;
	public final long timestamp;
	public final int count;
	public final int level;

	public FloatParamsLambda(float startValue, float endValue, long timestamp, int count, int level) {
		this.startValue = startValue;
		this.endValue = endValue;
		this.timestamp = timestamp;
		this.count = count;
		this.level = level;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer composer2 = (Composer) composer;
		((Integer) changed).intValue();
		// count gets its lowest bit set before d_2.X, so 2 becomes 3; level is passed unchanged.
		int i = d_2.X(this.count | 1);
		long j = this.timestamp;
		int level = this.level;
		ComposeAndPushHelper.drawSpacerWithPadding(this.startValue, this.endValue, j, composer2, i, level);
		return Unit.INSTANCE;
	}
}
