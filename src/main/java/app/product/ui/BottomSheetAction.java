/*
 * Runs one of five deferred actions as a Function0, chosen by page. Pages 0 to 3 copy a pickup
 * point's values through PriceAndStockWholesaleFragment and then send tracking. Any other page
 * recolours an activity's status bar, and the second constructor always sets page 4 for that case.
 * invoke only reads the final fields and returns Unit, so an instance can be run more than once.
 */
package app.product.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint;

import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetAction implements Function0 {

    /**
     * Holds a PriceAndStockWholesaleFragment from the first constructor or an Activity from the
     * second. invoke casts it by page, so a page outside 0 to 3 needs the second constructor.
     */
    public final Object owner;
    public final int page;
    /**
     * A ProductItemPickupPoint for pages 0 to 3, or the View handed to
     * WindowInsetsControllerCompat in the status bar branch.
     */
    public final Object item;
    /**
     * In the copy branches, true picks the variants bottom sheet label for tracking and false the
     * pickup points one; in the status bar branch it requests light status bar appearance.
     */
    public final boolean flag;
    /**
     * Last argument to the copy calls, or the status bar colour.
     */
    public final int value;

    public BottomSheetAction(PriceAndStockWholesaleFragment priceAndStockWholesaleFragment, ProductItemPickupPoint productItemPickupPoint, boolean z, int i, int i2) {
        this.page = i2;
        this.owner = priceAndStockWholesaleFragment;
        this.item = productItemPickupPoint;
        this.flag = z;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.page) {
            case 0:
                PriceAndStockWholesaleFragment priceAndStockWholesaleFragment = (PriceAndStockWholesaleFragment) this.owner;
                // Pages 0 and 2 pass false as the third argument and report through
                // trackApplyScope; pages 1 and 3 pass true and report "Copy to empty fields"
                // instead.
                priceAndStockWholesaleFragment.copyToAll((ProductItemPickupPoint) this.item, this.flag, false, this.value);
                priceAndStockWholesaleFragment.trackApplyScope(this.flag);
                break;
            case 1:
                PriceAndStockWholesaleFragment priceAndStockWholesaleFragment2 = (PriceAndStockWholesaleFragment) this.owner;
                priceAndStockWholesaleFragment2.copyToAll((ProductItemPickupPoint) this.item, this.flag, true, this.value);
                PriceAndStockWholesaleFragment.Companion.trackDiscountWholesale(priceAndStockWholesaleFragment2, "Copy to empty fields", "buttonIconClick", this.flag ? "Copy to all variants bottom sheet" : "Copy to all pickup points bottom sheet");
                break;
            case 2:
                PriceAndStockWholesaleFragment priceAndStockWholesaleFragment3 = (PriceAndStockWholesaleFragment) this.owner;
                priceAndStockWholesaleFragment3.copyWholesaleToAll((ProductItemPickupPoint) this.item, this.flag, false, this.value);
                priceAndStockWholesaleFragment3.trackApplyScope(this.flag);
                break;
            case 3:
                PriceAndStockWholesaleFragment priceAndStockWholesaleFragment4 = (PriceAndStockWholesaleFragment) this.owner;
                priceAndStockWholesaleFragment4.copyWholesaleToAll((ProductItemPickupPoint) this.item, this.flag, true, this.value);
                PriceAndStockWholesaleFragment.Companion.trackDiscountWholesale(priceAndStockWholesaleFragment4, "Copy to empty fields", "buttonIconClick", this.flag ? "Copy to all variants bottom sheet" : "Copy to all pickup points bottom sheet");
                break;
            default:
                // sets the status bar color and its icon appearance on the activity window
                Window window = ((Activity) this.owner).getWindow();
                // Nothing changes when the activity has no window.
                if (window != null) {
                    window.setStatusBarColor(this.value);
                    new WindowInsetsControllerCompat(window, (View) this.item).setAppearanceLightStatusBars(this.flag);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public BottomSheetAction(Activity activity, int i, View view, boolean z) {
        this.page = 4;
        this.owner = activity;
        this.value = i;
        this.item = view;
        this.flag = z;
    }
}
