/*
 * Starts one of two follow-up steps from the confirm package sheet. It builds a
 * ShowCalendarBottomSheet or a ShowOrderReceiptCompleteSheet for the sheet and passes it, with the
 * sheet's coroutineScope, to E_2.z.
 */
package app.order.detail3;

import Wt.E_2;

import app.coroutines2.ConfirmPackageSheet;
import app.coroutines2.ShowCalendarBottomSheet;
import app.coroutines2.ShowOrderReceiptCompleteSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchAction implements Function0 {
    /**
     * 0 picks the calendar step; any other value picks the receipt-complete step.
     */
    public final int kind;
    public final ConfirmPackageSheet viewModel;

    public LaunchAction(ConfirmPackageSheet viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                ConfirmPackageSheet bottomSheet0 = this.viewModel;
                ShowCalendarBottomSheet continuation0 = new ShowCalendarBottomSheet(bottomSheet0, null);
                CoroutineScope scope0 = bottomSheet0.coroutineScope;
                // The scope is read from the sheet when invoke runs, not at construction. Both
                // branches pass the same two nulls and 3.
                E_2.z(scope0, null, null, continuation0, 3);
                return Unit.INSTANCE;
            default:
                ConfirmPackageSheet bottomSheet1 = this.viewModel;
                ShowOrderReceiptCompleteSheet continuation1 = new ShowOrderReceiptCompleteSheet(bottomSheet1, null);
                CoroutineScope scope1 = bottomSheet1.coroutineScope;
                E_2.z(scope1, null, null, continuation1, 3);
                return Unit.INSTANCE;
        }
    }
}
