package app.notification;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The store-and-fulfilment screen's pickup-point panel parts, which the screen's binding factory
 * (app.product.ui.StoreSectionProvider) built under the name ActivityBinding (that
 * name stays for its other, unrelated roles). Kind 10 is the per-variant choice: two option layouts, then the
 * two radio buttons. Kind 11 is the pickup-point form: the location banner, the default-location
 * checkbox, the pickup-point field and its address label. The slots carry the names that the screen
 * (StoreAndFulfillmentActivity) reads; it casts each one to its view type.
 */
public final class PickupPanelBinding implements ViewBinding {
    public final ViewGroup root;

    /** Kind 11: the location banner; kind 10: the first option's layout. */
    public final View bbLocationSingleVariant;

    /** Kind 11: the default-location checkbox; kind 10: the second option's layout. */
    public final View bcDefaultLocation;

    /** Kind 11: the pickup-point field; kind 10: the first option's radio button. */
    public final View secondary;

    /** Kind 11: the pickup point's address label; kind 10: the second option's radio button. */
    public final View tertiary;

    public final int kind;

    public PickupPanelBinding(ViewGroup root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.bbLocationSingleVariant = first;
        this.bcDefaultLocation = second;
        this.secondary = third;
        this.tertiary = fourth;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
