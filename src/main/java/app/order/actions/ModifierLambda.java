package app.order.actions;

import handlers.Callback;

import analytics.cloudbridge.ComposeAndPushHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for renderProductBadge; both kind branches make the same call with the same
 * captured values.
 */
public final class ModifierLambda implements Function2 {
	public final int kind;
	public final androidx.compose.ui.Modifier modifier;
	public final Callback callback;
	public final int flags;
	public final int mask;

	public ModifierLambda(androidx.compose.ui.Modifier modifier, Callback callback, int flags, int mask, int kind) {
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
		switch (i) {
			case 0:
				androidx.compose.ui.Modifier modifier22 = this.modifier;
				// Bit 1 is forced on in flags before RecomposeScopeImplKt.updateChangedFlags converts it, so a flags value of 0 is
				// passed as RecomposeScopeImplKt.updateChangedFlags(1).
				int i7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				Callback callback2 = this.callback;
				int i9 = this.mask;
				ComposeAndPushHelper.renderProductBadge(modifier22, callback2, composer2, i7, i9);
				return Unit.INSTANCE;
			default:
				androidx.compose.ui.Modifier modifier222 = this.modifier;
				int i72 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
				Callback callback22 = this.callback;
				int i92 = this.mask;
				ComposeAndPushHelper.renderProductBadge(modifier222, callback22, composer2, i72, i92);
				return Unit.INSTANCE;
		}
	}
}
