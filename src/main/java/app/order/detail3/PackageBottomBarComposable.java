/*
 * Renders one of two quantity screens for a package, chosen by the constructor that built the
 * instance. The constructor taking resources before viewModel sets mode 0 and draws
 * OrderCancelHelper.UpdateQuantityContent. The one taking viewModel before resources sets mode 1
 * and draws OrderDashboardComposablesKt.ItemQuantityScreen. Both branches pass the same captured
 * values together with the current composer.
 */
package app.order.detail3;

import kotlin.jvm.functions.Function2;
import app.coroutines2.OrderNavigator;
import app.filter.ui.OrderDashboardComposablesKt;
import app.order.cancel.OrderCancelHelper;
import k8.ErrorTrackerController;
import order.detail.OrderUpdateQuantityViewModel;
import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PackageBottomBarComposable implements Function2 {

	/**
	 * Only 0 or 1, fixed by the constructor; invoke treats any value other than 0 as the
	 * ItemQuantityScreen branch.
	 */
	public final int mode;

	public final String packageId;

	public final OrderUpdateQuantityViewModel navigator;

	public final ErrorTrackerController resources;

	public final OrderNavigator viewModel;

	public final int flags;

	public PackageBottomBarComposable(String packageId, OrderUpdateQuantityViewModel navigator, ErrorTrackerController resources, OrderNavigator viewModel, int flags) {
		this.mode = 0;
		this.packageId = packageId;
		this.navigator = navigator;
		this.resources = resources;
		this.viewModel = viewModel;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.mode) {
			case 0: {
				Composer currentComposer = (Composer) composer;
				// The stored flags get their lowest bit set and pass through updateChangedFlags
				// before the call. The other branch repeats the same step.
				int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
				String packageId = this.packageId;
				OrderCancelHelper.UpdateQuantityContent(updatedFlags, this.navigator, packageId, this.resources, this.viewModel, currentComposer);
				return Unit.INSTANCE;
			}
			default: {
				Composer currentComposer = (Composer) composer;
				int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
				String packageId = this.packageId;
				OrderUpdateQuantityViewModel navigator = this.navigator;
				OrderNavigator viewModel = this.viewModel;
				OrderDashboardComposablesKt.ItemQuantityScreen(updatedFlags, navigator, packageId, this.resources, viewModel, currentComposer);
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Takes the same parameters as the first constructor with viewModel and resources swapped, and
	 * that order is what selects mode 1.
	 */
	public PackageBottomBarComposable(String packageId, OrderUpdateQuantityViewModel navigator, OrderNavigator viewModel, ErrorTrackerController resources, int flags) {
		this.mode = 1;
		this.packageId = packageId;
		this.navigator = navigator;
		this.viewModel = viewModel;
		this.resources = resources;
		this.flags = flags;
	}
}
