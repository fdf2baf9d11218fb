/*
 * Opens one of three package sheets from ExternalPackageSheet. Based on kind, it builds a
 * ShowOrderUpdateAwbSheet, ShowPrintOrderSheet or ShowConfirmPackageSheet step for the sheet and
 * hands it, with the sheet's coroutineScope, to E_2.z. invoke returns Unit as soon as the step has
 * been handed over.
 */
package app.order.detail3;

import Wt.E_2;

import app.coroutines2.ExternalPackageSheet;
import app.coroutines2.ShowConfirmPackageSheet;
import app.coroutines2.ShowOrderUpdateAwbSheet;
import app.coroutines2.ShowPrintOrderSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationAction implements Function0 {
    /**
     * 0 picks the AWB update step, 1 the print order step, and any other value the confirm package
     * step.
     */
    public final int kind;
    public final ExternalPackageSheet viewModel;

    public NavigationAction(ExternalPackageSheet viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final java.lang.Object invoke() {
        switch (this.kind) {
            case 0:
                ExternalPackageSheet sheet0 = this.viewModel;
                // getClass() throws NullPointerException when viewModel is null, so a missing
                // sheet fails here before any step is built.
                sheet0.getClass();
                ShowOrderUpdateAwbSheet continuation0 = new ShowOrderUpdateAwbSheet(sheet0, null);
                CoroutineScope scope0 = sheet0.coroutineScope;
                // Every branch passes its arguments in the same pattern: scope, two nulls, the
                // step, then 3.
                E_2.z(scope0, null, null, continuation0, 3);
                return Unit.INSTANCE;
            case 1:
                ExternalPackageSheet sheet1 = this.viewModel;
                sheet1.getClass();
                ShowPrintOrderSheet continuation1 = new ShowPrintOrderSheet(sheet1, null);
                CoroutineScope scope1 = sheet1.coroutineScope;
                E_2.z(scope1, null, null, continuation1, 3);
                return Unit.INSTANCE;
            default:
                ExternalPackageSheet sheet2 = this.viewModel;
                sheet2.getClass();
                ShowConfirmPackageSheet continuation2 = new ShowConfirmPackageSheet(sheet2, null);
                CoroutineScope scope2 = sheet2.coroutineScope;
                E_2.z(scope2, null, null, continuation2, 3);
                return Unit.INSTANCE;
        }
    }
}
