package app.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a checkable list item with an image, four text views, a Group and a divider view.
 */
public abstract class AbstractCheckableItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final Group group;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView badgeText;
    /**
     * The subclass fills this from slot 9, and fills the Group from the last slot, 11.
     */
    public final android.view.View divider;

    /**
     * The divider is typed only as View, so any view class can fill that slot.
     */
    public AbstractCheckableItemBinding(DataBindingComponent component, android.view.View view, CheckBox checkBox, Group group, ImageView imageView, TextView titleText, TextView subtitleText, TextView priceText, TextView badgeText, android.view.View divider) {
        super(component, view, 0);
        this.checkBox = checkBox;
        this.group = group;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.divider = divider;
    }

    /*
     * The promotion product row's names (layout item_promotion_product, read by PromoItemAdapter): a
     * generated binding takes its views in name order, so the checkbox, group, image and the four
     * texts (slots 5, 8, 3, 6 in the subclass's call) are these; the one plain View is the action.
     * In layout order that reads image, name, category, SKU, price, action.
     */
    public final ImageView getIvProductImage() { return imageView; }
    public final TextView getTvCategory() { return titleText; }
    public final TextView getTvPrice() { return subtitleText; }
    public final TextView getTvProductName() { return priceText; }
    public final TextView getTvSku() { return badgeText; }
    public final Group getGroupDisabled() { return group; }
    public final android.view.View getBtnAction() { return divider; }
}
