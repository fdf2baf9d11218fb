/*
 * Captures a modifier, four booleans, four floats and two int flag words so that a composition can
 * later call ComposeAndPushHelper.renderStatusCard with them. Each invoke passes the stored values
 * in constructor order together with the supplied Composer, and the changed argument takes no part
 * in that call.
 */
package app.order.actions;

import analytics.cloudbridge.ComposeAndPushHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class BooleanFlagsLambda implements Function2 {
	public final K0.o modifier;
	public final boolean enabled;
	public final boolean checked;
	public final boolean pressed;
	public final boolean selected;
	public final float weight;
	public final float fraction;
	public final float padding;
	public final float offset;
	public final int flags;
	public final int extraFlags;

	public BooleanFlagsLambda(K0.o modifier, boolean enabled, boolean checked, boolean pressed, boolean selected, float weight, float fraction, float padding, float offset, int flags, int extraFlags) {
		this.modifier = modifier;
		this.enabled = enabled;
		this.checked = checked;
		this.pressed = pressed;
		this.selected = selected;
		this.weight = weight;
		this.fraction = fraction;
		this.padding = padding;
		this.offset = offset;
		this.flags = flags;
		this.extraFlags = extraFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer composer2 = (Composer) composer;
		((Integer) changed).intValue();
		K0.o modifier22 = this.modifier;
		// flags gets its lowest bit set before going through d_2.X, so flags 4 becomes 5 while 5
		// stays 5; extraFlags is passed on unchanged as the last argument.
		int i = d_2.X(this.flags | 1);
		float f = this.offset;
		int i7 = this.extraFlags;
		ComposeAndPushHelper.renderStatusCard(modifier22, this.enabled, this.checked, this.pressed, this.selected, this.weight, this.fraction, this.padding, f, composer2, i, i7);
		return Unit.INSTANCE;
	}
}
