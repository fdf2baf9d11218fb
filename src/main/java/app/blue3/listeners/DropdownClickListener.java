/*
 * Click listener bound to one dropdown that shows it on every click. The kind chosen at
 * construction selects a switch branch, but both branches call show, so kind 0 and every other
 * kind behave alike. The clicked view is ignored.
 */
package app.blue3.listeners;

import android.view.View;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;

public final class DropdownClickListener implements View.OnClickListener {
    public final int kind;

    public final Blue3Dropdown dropdown;

    public DropdownClickListener(Blue3Dropdown blue3Dropdown, int kind) {
        this.kind = kind;
        this.dropdown = blue3Dropdown;
    }

    @Override
    public final void onClick(View view) {
        Blue3Dropdown dropdown = this.dropdown;

        switch (kind) {
            case 0:
                int i = Blue3Dropdown.DEFAULT_VALUE;

                dropdown.show();
                break;
            default:
                int defaultValue = Blue3Dropdown.DEFAULT_VALUE;

                dropdown.show();
                break;
        }
    }
}
