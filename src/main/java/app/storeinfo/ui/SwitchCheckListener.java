package app.storeinfo.ui;

import android.widget.CompoundButton;

/**
 * Reacts to a compound button becoming checked by telling the bank account sheet which option is
 * selected. Type 0 passes true and every other type passes false.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;

    public final ChangeBankAccountBottomSheet sheet;

    public SwitchCheckListener(ChangeBankAccountBottomSheet changeBankAccountBottomSheet, int i) {
        this.type = i;
        this.sheet = changeBankAccountBottomSheet;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                // When z is false the method returns without any call, so the selection changes
                // only when a button turns on and is never cleared by unchecking.
                if (z) {
                    this.sheet.setSelectedOption(true);
                    return;
                }
                return;
            default:
                if (z) {
                    this.sheet.setSelectedOption(false);
                    return;
                }
                return;
        }
    }
}
