/*
 * Wraps a call to OrderDashboardComposablesKt.handleIndexedAction as a no-argument function. It
 * hands over the captured action type, position, callback, content color, view model and index.
 */
package app.compose5;

import action.ActionType;
import color.ContentColor;
import kotlin.Unit;
import app.filter.ui.OrderDashboardComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import order.detail.OrderViewModel;

public final class DelegatingCallable implements Function0 {

  public final int $kind;
  public final int $index;
  public final ActionType $actionType;
  public final int $position;
  public final Function2 $callback;
  public final ContentColor $state;
  public final OrderViewModel $scope;

  /**
   * The selector kind comes last in this constructor and index comes first, yet
   * handleIndexedAction receives index last. Keep these orders straight when adding or moving
   * parameters, since every argument is matched only by position.
   */
  public DelegatingCallable(
      int index,
      ActionType actionType,
      int position,
      Function2 callback,
      ContentColor state,
      OrderViewModel scope,
      int kind) {
    this.$kind = kind;
    this.$index = index;
    this.$actionType = actionType;
    this.$position = position;
    this.$callback = callback;
    this.$state = state;
    this.$scope = scope;
  }

  @Override
  public final Object invoke() {
    // Case 0 and the default make the same call with the same arguments, so the value of $kind
    // does not change the outcome.
    switch (this.$kind) {
      case 0:
        Function2 callbackCopy = this.$callback;
        ContentColor stateCopy = this.$state;
        OrderDashboardComposablesKt.handleIndexedAction(
            $actionType,
            $position,
            callbackCopy,
            stateCopy,
            $scope,
            $index);
        return Unit.INSTANCE;
      default:
        Function2 callbackCopy2 = this.$callback;
        ContentColor stateCopy2 = this.$state;
        OrderDashboardComposablesKt.handleIndexedAction(
            $actionType,
            $position,
            callbackCopy2,
            stateCopy2,
            $scope,
            $index);
        return Unit.INSTANCE;
    }
  }
}
