/*
 * Pushes the current pickup-point choice to the view model as a one-shot coroutine body with no
 * suspension point. invoke copies the captured lists and tick state through create and runs
 * invokeSuspend at once. The body pairs the filter at the selected index with the first entry of
 * the other list and passes both to updateSelection.
 */
package app.compose5;

import collections.CollectionUtils;
import kotlin.Unit;
import coroutines.Continuation2;
import app.filter.ui.OrderDashboardComposablesKt;
import app.order.filter.CodeFilter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import analytics.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import order.detail.OrderViewModel;

import java.util.List;

public final class ItemSelectionCoroutine extends SuspendLambda implements Function2 {

  public final List $packageCountLabel;
  public final OrderViewModel $scope;
  public final List $pickupPoints;
  public final MutableState $tick;

  public ItemSelectionCoroutine(List packageCountLabel, OrderViewModel scope, List pickupPoints,
      MutableState tick, Continuation2 continuation) {
    super(2, continuation);
    this.$packageCountLabel = packageCountLabel;
    this.$scope = scope;
    this.$pickupPoints = pickupPoints;
    this.$tick = tick;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation) {
    return new ItemSelectionCoroutine(this.$packageCountLabel, this.$scope, this.$pickupPoints, this.$tick, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ItemSelectionCoroutine coroutine = (ItemSelectionCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    // codeFilter is null when the list has no first element, and updateSelection then gets null as
    // its second argument.
    CodeFilter codeFilter = (CodeFilter) CollectionUtils.firstOrNull(this.$packageCountLabel);
    // The index read from $tick must lie inside $pickupPoints; otherwise List.get throws
    // IndexOutOfBoundsException and updateSelection is never called. Example: with three points,
    // index 1 picks the second one.
    int selectedIndex = OrderDashboardComposablesKt.getSelectedIndex(this.$tick);
    CodeFilter selectedFilter = (CodeFilter) this.$pickupPoints.get(selectedIndex);
    this.$scope.updateSelection(selectedFilter, codeFilter);
    return Unit.INSTANCE;
  }
}
