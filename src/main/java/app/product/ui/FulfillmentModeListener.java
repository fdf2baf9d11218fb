/*
 * Reacts to one of two radio buttons in the pickup point layout, selected by mode: 0 means one
 * location for all variants, and any other value means a different location per variant. Only a
 * checked state has an effect. It shows the matching section, hides the other one, unchecks the
 * opposite button, swaps two backgrounds, updates the view model flags and tracks the click. An
 * unchecked event returns Unit and changes nothing.
 */
package app.product.ui;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutBinding;
import app.util4.AppUtils2;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3RadioButton;
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FulfillmentModeListener implements Function1 {

    public final int mode;
    public final StoreAndFulfillmentActivity activity;
    /**
     * Holds the radio buttons and their containers. secondary is unchecked by mode 0 and tertiary
     * by the other mode, while quaternary and keys get swapped backgrounds.
     */
    public final LayoutBinding layoutBinding;

    public FulfillmentModeListener(StoreAndFulfillmentActivity storeAndFulfillmentActivity, LayoutBinding layoutBinding, int i) {
        this.mode = i;
        this.activity = storeAndFulfillmentActivity;
        this.layoutBinding = layoutBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean zIsChecked;
        Unit unit = Unit.INSTANCE;
        LayoutBinding layoutBinding = this.layoutBinding;
        StoreAndFulfillmentActivity storeAndFulfillmentActivity = this.activity;
        int i = this.mode;
        // The argument must be a non-null Boolean; a null would throw when unboxed.
        zIsChecked = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                int i2 = StoreAndFulfillmentActivity.DEFAULT_VALUE;
                if (zIsChecked) {
                    LinearLayout llMultipleToAll = (LinearLayout) storeAndFulfillmentActivity.getBinding().layoutPickupPoint.layoutMultipleToAll.llMultipleToAll;
                    AppUtils2.setVisible(llMultipleToAll);
                    ConstraintLayout clMultipleToMany = (ConstraintLayout) storeAndFulfillmentActivity.getBinding().layoutPickupPoint.layoutMultipleToMany.clMultipleToMany;
                    AppUtils2.setGone(clMultipleToMany);
                    ((Blue3RadioButton) layoutBinding.secondary).setChecked(false);
                    // The other mode assigns the same two drawables the opposite way round, so
                    // each mode gives the two containers opposite backgrounds.
                    Drawable drawable = ContextCompat.getDrawable(storeAndFulfillmentActivity, 2131233467);
                    ((ConstraintLayout) layoutBinding.quaternary).setBackground(drawable);
                    Drawable drawable2 = ContextCompat.getDrawable(storeAndFulfillmentActivity, 2131233466);
                    ((ConstraintLayout) layoutBinding.keys).setBackground(drawable2);
                    // Mode 0 clears only useDifferentLocations and leaves useSameLocation as it
                    // is, while the other mode sets useSameLocation to false.
                    storeAndFulfillmentActivity.getViewModel().useDifferentLocations = false;
                    // Only the label differs between the two modes' tracking calls.
                    StoreAndFulfillmentActivity.trackButtonClick$default(storeAndFulfillmentActivity, "Use 1 location for all", null, 28);
                    break;
                }
                break;
            default:
                int i3 = StoreAndFulfillmentActivity.DEFAULT_VALUE;
                if (zIsChecked) {
                    ConstraintLayout clMultipleToMany2 = (ConstraintLayout) storeAndFulfillmentActivity.getBinding().layoutPickupPoint.layoutMultipleToMany.clMultipleToMany;
                    AppUtils2.setVisible(clMultipleToMany2);
                    LinearLayout llMultipleToAll2 = (LinearLayout) storeAndFulfillmentActivity.getBinding().layoutPickupPoint.layoutMultipleToAll.llMultipleToAll;
                    AppUtils2.setGone(llMultipleToAll2);
                    ((Blue3RadioButton) layoutBinding.tertiary).setChecked(false);
                    Drawable drawable3 = ContextCompat.getDrawable(storeAndFulfillmentActivity, 2131233466);
                    ((ConstraintLayout) layoutBinding.quaternary).setBackground(drawable3);
                    Drawable drawable4 = ContextCompat.getDrawable(storeAndFulfillmentActivity, 2131233467);
                    ((ConstraintLayout) layoutBinding.keys).setBackground(drawable4);
                    // the pickup point list is set up only the first time this mode is chosen
                    if (!storeAndFulfillmentActivity.hasPendingChange) {
                        RecyclerView rcvListPickupPoint = (RecyclerView) storeAndFulfillmentActivity.getBinding().layoutPickupPoint.layoutMultipleToMany.rcvListPickupPoint;
                        // A vertical list, the orientation LinearLayoutManager takes by default.
                        rcvListPickupPoint.setLayoutManager(new LinearLayoutManager(storeAndFulfillmentActivity));
                        rcvListPickupPoint.setAdapter(storeAndFulfillmentActivity.getPickupPointAdapter());
                        // hasPendingChange is an activity field, so anything else that sets it to
                        // true also skips this list setup.
                        storeAndFulfillmentActivity.hasPendingChange = true;
                    }
                    storeAndFulfillmentActivity.getViewModel().useDifferentLocations = true;
                    storeAndFulfillmentActivity.getViewModel().useSameLocation = false;
                    StoreAndFulfillmentActivity.trackButtonClick$default(storeAndFulfillmentActivity, "Different location for different variant", null, 28);
                    break;
                }
                break;
        }
        return unit;
    }
}
