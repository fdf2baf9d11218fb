/*
 * Captures a Kt.a_2 source, a model, two booleans and two int flag words, and on invoke renders
 * one of three composables chosen by kind. Kind 0 calls ComposeAndPushHelper.renderSortFilter,
 * kind 1 calls DashboardSectionKt.WalletRow, and any other kind calls
 * DashboardSectionKt.BliklanRow. In every branch flags gets its lowest bit set before d_2.X, and
 * mask is passed unchanged.
 */
package app.order.actions;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel;

import dashboard2.DashboardSectionKt;

import analytics.cloudbridge.ComposeAndPushHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import x0.d_2;

import kotlin.Unit;

public final class DashboardSectionLambda implements Function2 {
	public final int kind;
	public final Kt.a_2 source;
	public final Object model;
	public final boolean enabled;
	public final boolean expanded;
	public final int flags;
	public final int mask;

	/**
	 * Always sets kind 0. Its parameters put enabled before model, the reverse of the other
	 * constructor, and model must be a Kt.a_2 for the cast in invoke.
	 */
	public DashboardSectionLambda(Kt.a_2 source, boolean enabled, Kt.a_2 model, boolean expanded, int flags, int mask) {
		this.kind = 0;
		this.source = source;
		this.enabled = enabled;
		this.model = model;
		this.expanded = expanded;
		this.flags = flags;
		this.mask = mask;
	}

	/**
	 * The model's runtime type must match kind, or invoke throws ClassCastException; for example,
	 * kind 1 with a DashboardBliklanUiModel fails at the WalletRow cast.
	 */
	public DashboardSectionLambda(Kt.a_2 source, Object model, boolean enabled, boolean expanded, int flags, int mask, int kind) {
		this.kind = kind;
		this.source = source;
		this.model = model;
		this.enabled = enabled;
		this.expanded = expanded;
		this.flags = flags;
		this.mask = mask;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.kind) {
			case 0:
				Composer composer2 = (Composer) composer;
				((Integer) changed).intValue();
				boolean z = this.expanded;
				int i = d_2.X(this.flags | 1);
				int i7 = this.mask;
				ComposeAndPushHelper.renderSortFilter(this.source, this.enabled, (Kt.a_2) this.model, z, composer2, i, i7);
				return Unit.INSTANCE;
			case 1:
				Composer composer3 = (Composer) composer;
				((Integer) changed).intValue();
				boolean z2 = this.expanded;
				int i3 = d_2.X(this.flags | 1);
				int i4 = this.mask;
				DashboardSectionKt.WalletRow(this.source, (DashboardWalletUiModel) this.model, this.enabled, z2, composer3, i3, i4);
				return Unit.INSTANCE;
			default:
				Composer composer4 = (Composer) composer;
				((Integer) changed).intValue();
				boolean z3 = this.expanded;
				int i5 = d_2.X(this.flags | 1);
				int i6 = this.mask;
				DashboardSectionKt.BliklanRow(this.source, (DashboardBliklanUiModel) this.model, this.enabled, z3, composer4, i5, i6);
				return Unit.INSTANCE;
		}
	}
}
