/*
 * Runs one order-list action as a no-argument Kotlin function chosen by the action code. Action 0
 * returns a value derived from the filter state; 1 turns refreshing on; 2 loads the next page; any
 * other code turns refreshing off and reloads as a swipe refresh.
 */
package order.detail;

import app.order.filter.CodeFilter;
import app.product.ui.ProductDefaultsSupplier;

import analytics.ResultKt;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderActionRunnable implements Function0 {

  public final int action;
  public final OrderViewModel viewModel;

  public OrderActionRunnable(OrderViewModel viewModel, int action) {
    this.action = action;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (action) {
      case 0:
        // Only action 0 returns a non-Unit result: the helper's value for the current filter state
        // and a new CodeFilter(22), cast to ResultKt.
        return (ResultKt)
            ProductDefaultsSupplier.getOrDefault(
                this.viewModel.filterState.getValue(), new CodeFilter(22));
      case 1:
        this.viewModel.setRefreshing(true);
        return Unit.INSTANCE;
      case 2:
        {
          OrderViewModel viewModel = this.viewModel;
          // The counter is raised before loadOrderList runs, so any read of currentPage inside
          // that call sees the new value.
          viewModel.currentPage++;
          viewModel.loadOrderList(ErrorDisplayMode.LOAD_MORE);
          return Unit.INSTANCE;
        }
      default:
        {
          OrderViewModel viewModel = this.viewModel;
          // Refreshing is cleared before the swipe-refresh load starts.
          viewModel.setRefreshing(false);
          viewModel.loadOrderList(ErrorDisplayMode.SWIPE_REFRESH);
          return Unit.INSTANCE;
        }
    }
  }
}
