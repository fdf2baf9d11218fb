/*
 * Reacts to a dialog's dismissal on behalf of a dropdown held as a FrameLayout, with kind choosing
 * whether it is cast to GdnDropDown or Blue3Dropdown.
 */
package app.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.midarix.blibli.mta.lib.dls.widget.GdnDropDown;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final FrameLayout layout;

    public DismissListener(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.layout = frameLayout;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            // Nothing happens beyond the cast, which throws ClassCastException if the layout is
            // not a GdnDropDown.
            case 0:
                ((GdnDropDown) this.layout).getClass();
                return;
            // Resends the dropdown's items and selected item to its adapter after dismissal; with
            // no adapter nothing is done.
            default:
                Blue3Dropdown blue3Dropdown = (Blue3Dropdown) this.layout;
                if (blue3Dropdown.getAdapter() != null) {
                    blue3Dropdown.getAdapter().setItems(blue3Dropdown.items, blue3Dropdown.selectedItem, null);
                    return;
                }
                return;
        }
    }
}
