/*
 * Wraps a call to OrderDashboardComposablesKt.handleAction as a no-argument function, passing it
 * the captured callback, action type and view model.
 */
package app.compose5;

import action.ActionType;
import kotlin.Unit;
import app.filter.ui.OrderDashboardComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import order.detail.OrderViewModel;

public final class DelegatingAction implements Function0 {

  public final int $actionType;
  public final Function2 $callback;
  public final ActionType $state;
  public final OrderViewModel $scope;

  public DelegatingAction(int actionType, OrderViewModel scope, Function2 callback, ActionType state) {
    this.$actionType = actionType;
    this.$callback = callback;
    this.$state = state;
    this.$scope = scope;
  }

  @Override
  public final Object invoke() {
    // Both branches make the same call, so any $actionType value gives the same result. The
    // constructor takes the view model before the callback, but the call passes it last.
    switch (this.$actionType) {
      case 0:
        OrderDashboardComposablesKt.handleAction(this.$callback, this.$state, this.$scope);
        return Unit.INSTANCE;
      default:
        OrderDashboardComposablesKt.handleAction(this.$callback, this.$state, this.$scope);
        return Unit.INSTANCE;
    }
  }
}
