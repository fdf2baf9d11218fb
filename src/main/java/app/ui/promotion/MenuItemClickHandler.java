/*
 * Passes a popup menu choice to the adapter's feedback callback, together with the promo id and
 * status the handler was built with.
 */
package app.ui.promotion;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.product.variant.VariantCallbackFunction;

public final class MenuItemClickHandler implements PopupMenu.OnMenuItemClickListener {

    public final String id;

    public final PromoItemAdapter listener;

    public final String status;

    public MenuItemClickHandler(PromoItemAdapter listener, String str, String status) {
        this.listener = listener;
        this.id = str;
        this.status = status;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ((VariantCallbackFunction) this.listener.getFeedbackTool()).invoke(menuItem.getItemId(), this.id, this.status);
        // Returning true tells PopupMenu that the click was handled.
        return true;
    }
}
