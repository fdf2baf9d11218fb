/*
 * Click handler whose behaviour depends on $switching_field: 0 and 1 both open the contact-us
 * screen through ComposeBridge with the LevelRouter singleton, while 2 and every other value
 * return without doing anything else.
 */
package app.product.ui;

import android.view.View;

import app.oaid.ComposeBridge;
import promo.adapter.ProductPromoItemViewHolder;
import app.router.LevelRouter;
import app.ui.promotion.ProductViewHolder;
import com.midarix.blibli.mta.product.view.AddEditProductActivity;

public final class ClickActionListener implements View.OnClickListener {
    public final int $switching_field;

    public ClickActionListener(int i) {
        this.$switching_field = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$switching_field) {
            case 0:
                int stable = AddEditProductActivity.$stable;
                // The target is given as a class-name string, which the compiler does not check
                // against the fragment class, so a rename or move there goes unnoticed until run
                // time.
                ComposeBridge.openScreen(LevelRouter.INSTANCE, "com.midarix.blibli.mta.aboutus.view.ContactUsFragment");
                return;
            case 1:
                ComposeBridge.openScreen(LevelRouter.INSTANCE, "com.midarix.blibli.mta.aboutus.view.ContactUsFragment");
                return;
            case 2:
                int stable2 = ProductViewHolder.$stable;
                return;
            default:
                int stable3 = ProductPromoItemViewHolder.$stable;
                return;
        }
    }
}
