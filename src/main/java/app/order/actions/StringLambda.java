/*
 * Captures a modifier, a boolean, a long seed and a title so that a composition can later call
 * ComposeAndPushHelper.renderStatusLabel with them and the supplied Composer.
 */
package app.order.actions;

import analytics.cloudbridge.ComposeAndPushHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class StringLambda implements Function2 {
	public final K0.o modifier;
	public final boolean enabled;
	public final long seed;
	public final String title;
	public final int mask;
	public final int flags;

	public StringLambda(K0.o modifier, boolean enabled, long seed, String title, int mask, int flags) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.seed = seed;
		this.title = title;
		this.mask = mask;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer composer2 = (Composer) composer;
		((Integer) changed).intValue();
		K0.o modifier22 = this.modifier;
		// Here mask, not flags, gets its lowest bit set before d_2.X (mask 0 becomes 1), and flags
		// is passed unchanged as the last argument.
		int i = d_2.X(this.mask | 1);
		String str = this.title;
		int i7 = this.flags;
		ComposeAndPushHelper.renderStatusLabel(modifier22, this.enabled, this.seed, str, composer2, i, i7);
		return Unit.INSTANCE;
	}
}
