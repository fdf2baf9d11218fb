/*
 * Captures a modifier, a Callback and two int flag words. On invoke it calls
 * ComposeAndPushHelper.renderProductBadge with them and the given Composer, setting the lowest bit
 * of flags before d_2.X and passing mask unchanged.
 */
package app.order.actions;

import handlers.Callback;

import analytics.cloudbridge.ComposeAndPushHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class ModifierLambda implements Function2 {
	public final int kind;
	public final K0.o modifier;
	public final Callback callback;
	public final int flags;
	public final int mask;

	public ModifierLambda(K0.o modifier, Callback callback, int flags, int mask, int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.callback = callback;
		this.flags = flags;
		this.mask = mask;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		int i = this.kind;
		Composer composer2 = (Composer) composer;
		((Integer) changed).intValue();
		// Both cases make the same renderProductBadge call, so any kind value, not only 0, gives
		// the same result; changed does not take part in it.
		switch (i) {
			case 0:
				K0.o modifier22 = this.modifier;
				int i7 = d_2.X(this.flags | 1);
				Callback callback2 = this.callback;
				int i9 = this.mask;
				ComposeAndPushHelper.renderProductBadge(modifier22, callback2, composer2, i7, i9);
				return Unit.INSTANCE;
			default:
				K0.o modifier222 = this.modifier;
				int i72 = d_2.X(this.flags | 1);
				Callback callback22 = this.callback;
				int i92 = this.mask;
				ComposeAndPushHelper.renderProductBadge(modifier222, callback22, composer2, i72, i92);
				return Unit.INSTANCE;
		}
	}
}
