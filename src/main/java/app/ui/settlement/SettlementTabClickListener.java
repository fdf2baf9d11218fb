/*
 * One click listener for SettlementFilterDialog whose kind picks the action: 1 selects the Payment
 * tab, 0 dismisses the dialog, and any other value selects the Settlement tab.
 */
package app.ui.settlement;

import android.view.View;

public final class SettlementTabClickListener implements View.OnClickListener {

    public final int kind;

    public final SettlementFilterDialog dialog;

    public SettlementTabClickListener(SettlementFilterDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The tab listener is notified before the date picker opens for the matching lowercase
        // mode.
        switch (kind) {
            case 0x1:
                dialog.filterListener.onTabSelected("Payment");
                dialog.showDatePicker("payment");
                break;
            case 0x0:
                dialog.dismiss();
                break;
            default:
                dialog.filterListener.onTabSelected("Settlement");
                dialog.showDatePicker("settlement");
                break;
        }
    }
}
