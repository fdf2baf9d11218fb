package app.order.actions;

import analytics.cloudbridge.ComposeAndPushHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda that recomposes renderStatusCard with eleven captured arguments in the order the
 * callee expects.
 */
public final class BooleanFlagsLambda implements Function2 {
	public final androidx.compose.ui.Modifier modifier;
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

	public BooleanFlagsLambda(androidx.compose.ui.Modifier modifier, boolean enabled, boolean checked, boolean pressed, boolean selected, float weight, float fraction, float padding, float offset, int flags, int extraFlags) {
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
		androidx.compose.ui.Modifier modifier22 = this.modifier;
		// flags gets bit 1 forced on before RecomposeScopeImplKt.updateChangedFlags; extraFlags is passed through unchanged as the
		// last argument.
		int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		float f = this.offset;
		int i7 = this.extraFlags;
		ComposeAndPushHelper.renderStatusCard(modifier22, this.enabled, this.checked, this.pressed, this.selected, this.weight, this.fraction, this.padding, f, composer2, i, i7);
		return Unit.INSTANCE;
	}
}
