/*
 * No-argument callback, usable where a Kotlin Function0 is expected, that acts on one dropdown
 * according to the kind fixed at construction. Kind 0 shows the dropdown, and any other kind
 * dismisses its bottom sheet. Either way it returns Unit.
 */
package app.blue3.listeners;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DropdownAction implements Function0 {
    public final int kind;

    public final Blue3Dropdown dropdown;

    public DropdownAction(Blue3Dropdown blue3Dropdown, int kind) {
        this.kind = kind;
        this.dropdown = blue3Dropdown;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Blue3Dropdown dropdown = this.dropdown;
        switch (kind) {
            case 0:
                int value = Blue3Dropdown.DEFAULT_VALUE;
                dropdown.show();
                break;
            default:
                int defaultValue = Blue3Dropdown.DEFAULT_VALUE;
                // When the dropdown holds no bottom sheet (null), there is nothing to dismiss, so
                // the call ends without effect.
                BottomSheetDialog dropdownPopup = dropdown.bottomSheet;
                if (dropdownPopup != null) {
                    dropdownPopup.dismiss();
                    break;
                }
                break;
        }

        return unit;
    }
}
