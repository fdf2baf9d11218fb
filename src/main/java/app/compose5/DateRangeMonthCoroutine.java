/*
 * Records the first external package's date range under the current target code and publishes that
 * package's modified month. It runs as a coroutine body with no suspension point: invoke builds a
 * fresh copy through create and runs invokeSuspend at once. The work happens only when the first
 * package has both a start and an end date and the target code is in StatusCodeList. In that case
 * it writes into the view model's dateRanges map and sets the mainMenuId state.
 */
package app.compose5;

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;

import collections.CollectionUtils;
import kotlin.Unit;
import coroutines.Continuation2;
import dates.DateRange2;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import analytics.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.util4.AppUtils2;
import order.detail.OrderViewModel;

public final class DateRangeMonthCoroutine extends SuspendLambda implements Function2 {

  public final OrderViewModel $scope;
  public final MutableState $externalState;
  public final MutableState $targetCodes;
  public final MutableState $mainMenuId$delegate;

  public DateRangeMonthCoroutine(OrderViewModel viewModel, MutableState externalState,
      MutableState targetCodes,
      MutableState mainMenuId,
      Continuation2 continuation) {
    super(2, continuation);
    this.$scope = viewModel;
    this.$externalState = externalState;
    this.$targetCodes = targetCodes;
    this.$mainMenuId$delegate = mainMenuId;
  }

  @Override
  public final Continuation2 create(Object obj, Continuation2 continuation) {
    DateRangeMonthCoroutine dateRangeMonthCoroutine = new DateRangeMonthCoroutine(
        this.$scope, this.$externalState, this.$targetCodes, this.$mainMenuId$delegate, continuation);
    return dateRangeMonthCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    DateRangeMonthCoroutine coroutine = (DateRangeMonthCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
    Unit unit = Unit.INSTANCE;
    // The body is run directly and its return value dropped, so the caller always gets Unit back.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    List list = (List) this.$externalState.getValue();
    Integer modifiedMonth = null;
    OrderExternalPackageUiModel firstPackage;
    // A null list leaves firstPackage null, which makes hasDateRange false.
    if (list != null) {
      firstPackage = (OrderExternalPackageUiModel) CollectionUtils.firstOrNull(list);
    } else {
      firstPackage = null;
    }
    // Both ends must be present, so a package with only a start date stores nothing.
    boolean hasDateRange = (firstPackage != null ? firstPackage.getStartDateRange() : null) != null
        && firstPackage.getEndDateRange() != null;
    List statusCodes = StatusCodeList.statusCodes;
    int targetCode = ((Number) this.$targetCodes.getValue()).intValue();
    // Example: StatusCodeList holds 0 and 3, so a target of 3 passes and a target of 1 skips the
    // whole update.
    boolean isStatusCode = statusCodes.contains(new Integer(targetCode));
    if (hasDateRange && isStatusCode) {
      Map map = this.$scope.dateRanges;
      Integer num = new Integer(((Number) this.$targetCodes.getValue()).intValue());
      List startList = (List) this.$externalState.getValue();
      OrderExternalPackageUiModel startPackage;
      Date startDateRange;
      Instant startInstant;
      ZonedDateTime startTime;
      LocalDate startDate;
      // The list is read from the state again rather than reusing firstPackage. Each end becomes a
      // LocalDate in the device's default zone, so an instant at 23:00 UTC falls on the next local
      // day in a UTC+2 zone.
      if (startList != null
          && (startPackage = (OrderExternalPackageUiModel) CollectionUtils.firstOrNull(startList)) != null
          && (startDateRange = startPackage.getStartDateRange()) != null
          && (startInstant = startDateRange.toInstant()) != null
          && (startTime = startInstant.atZone(ZoneId.systemDefault())) != null) {
        startDate = startTime.toLocalDate();
      } else {
        // Any missing link in the chain leaves this end null, and the range is still stored with
        // it.
        startDate = null;
      }
      List endList = (List) this.$externalState.getValue();
      OrderExternalPackageUiModel endPackage;
      Date endDateRange;
      Instant endInstant;
      ZonedDateTime endTime;
      LocalDate endDate;
      if (endList != null
          && (endPackage = (OrderExternalPackageUiModel) CollectionUtils.firstOrNull(endList)) != null
          && (endDateRange = endPackage.getEndDateRange()) != null
          && (endInstant = endDateRange.toInstant()) != null
          && (endTime = endInstant.atZone(ZoneId.systemDefault())) != null) {
        endDate = endTime.toLocalDate();
      } else {
        endDate = null;
      }
      // The entry is keyed by the target code, so a later run for the same code replaces the
      // earlier range.
      map.put(num, new DateRange2(startDate, endDate));
      List monthList = (List) this.$externalState.getValue();
      if (monthList != null) {
        OrderExternalPackageUiModel orderExternalPackageUiModel =
            (OrderExternalPackageUiModel) CollectionUtils.firstOrNull(monthList);
        if (orderExternalPackageUiModel != null) {
          modifiedMonth = new Integer(orderExternalPackageUiModel.getModifiedMonth());
        }
      }
      // modifiedMonth stays null when the list is null or has no first element. That null goes to
      // AppUtils2.normalize, and whatever it returns, null or not, is written to the state.
      Integer normalizedMonth = AppUtils2.normalize(modifiedMonth);
      this.$mainMenuId$delegate.setValue(normalizedMonth);
    }
    return Unit.INSTANCE;
  }
}
