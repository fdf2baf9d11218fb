/*
 * Maps an action code fixed at construction to one navigation step on the OrderNavigator. Code 1
 * opens the ready-to-ship screen, and codes 2, 5 and 8 finish the navigator's activity. Every
 * other code, negative ones included, navigates up.
 */
package app.order.detail3;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import app.coroutines2.OrderNavigator;
import kotlin.Unit;

public final class PackageDetailNavigationAction implements Function0 {

	public final int actionType;

	public final OrderNavigator viewModel;

	public PackageDetailNavigationAction(OrderNavigator viewModel, int actionType) {
		this.actionType = actionType;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		switch (this.actionType) {
			case 0: {
				this.viewModel.navigateUp();
				break;
			}
			case 1: {
				this.viewModel.navigateToReadyToShip();
				break;
			}
			case 2: {
				// The activity field may be null; in that case the finish step does nothing and
				// the action still returns Unit.
				Activity activity = this.viewModel.activity;
				if (activity != null) {
					activity.finish();
				}
				break;
			}
			case 3: {
				this.viewModel.navigateUp();
				break;
			}
			case 4: {
				this.viewModel.navigateUp();
				break;
			}
			case 5: {
				Activity activity = this.viewModel.activity;
				if (activity != null) {
					activity.finish();
				}
				break;
			}
			case 6: {
				this.viewModel.navigateUp();
				break;
			}
			case 7: {
				this.viewModel.navigateUp();
				break;
			}
			case 8: {
				Activity activity = this.viewModel.activity;
				if (activity != null) {
					activity.finish();
				}
				break;
			}
			default: {
				this.viewModel.navigateUp();
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
