/*
 * Function0 with three branches that differ only in the tab key written and the sheet task
 * launched. Type 0 selects "datePicker" with `DatePickerSheetTask`, type 1 selects "logistic" with
 * `LogisticSheetTask`, and any other type selects "package" with `PackageSheetTask`. Each branch
 * marks refreshing, writes the key and launches the task on `$scope` with the sheet controller,
 * then returns `Unit` without waiting.
 */
package app.compose5;

import androidx.compose.runtime.MutableState;
import app.accessibility.OrderFulfillmentKt;
import app.coroutines.context.CoroutineContextHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.material.BottomSheetController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectAction implements Function0 {
    public final int $type;
    public final CoroutineContextHolder $scope;
    public final MutableState $isRefreshing$delegate;
    public final MutableState $selectedTab$delegate;
    public final BottomSheetController $snackbarHostState;

    public TabSelectAction(CoroutineContextHolder $scope, MutableState $isRefreshing$delegate, MutableState $selectedTab$delegate, BottomSheetController $snackbarHostState, int type) {
        this.$type = type;
        this.$scope = $scope;
        this.$isRefreshing$delegate = $isRefreshing$delegate;
        this.$selectedTab$delegate = $selectedTab$delegate;
        this.$snackbarHostState = $snackbarHostState;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.$type) {
            case 0:
                // The refreshing flag and the tab key are both written before `launch`, so they
                // are already set by the time the sheet task can run.
                OrderFulfillmentKt.updateState($isRefreshing$delegate, true);
                // Tab keys are exact string literals. Anything reading `selectedTab` must compare
                // against these same spellings.
                $selectedTab$delegate.setValue("datePicker");
                DatePickerSheetTask datePickerTask = new DatePickerSheetTask($snackbarHostState, null);
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, datePickerTask);
                result = Unit.INSTANCE;
                break;
            case 1:
                OrderFulfillmentKt.updateState($isRefreshing$delegate, true);
                $selectedTab$delegate.setValue("logistic");
                LogisticSheetTask logisticTask = new LogisticSheetTask($snackbarHostState, null);
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, logisticTask);
                result = Unit.INSTANCE;
                break;
            // Any type other than 0 and 1, including negatives, opens the package sheet.
            default:
                OrderFulfillmentKt.updateState($isRefreshing$delegate, true);
                $selectedTab$delegate.setValue("package");
                PackageSheetTask packageTask = new PackageSheetTask($snackbarHostState, null);
                BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, packageTask);
                result = Unit.INSTANCE;
        }

        // Every branch sets `result` to `Unit`, so the value never depends on the type.
        return result;
    }
}
