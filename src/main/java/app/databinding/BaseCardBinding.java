package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a promotion card: the card root, its options button (the anchor of the item's popup
 * menu) and seven texts.
 */
public abstract class BaseCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView optionsButton;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;

    public BaseCardBinding(DataBindingComponent component, View root, CardView cardView, ImageView optionsButton,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText, TextView seventhText) {
        super(component, root, 0);
        this.cardView = cardView;
        this.optionsButton = optionsButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    /*
     * The discount row's names (layout item_discount_ui_model, read by PromoItemAdapter): a generated
     * binding takes its views in name order, so the icon and the seven texts are these.
     */
    public final ImageView getIvEdit() { return optionsButton; }
    public final TextView getTvCreatedDate() { return firstText; }
    public final TextView getTvDiscountStatus() { return secondText; }
    public final TextView getTvId() { return thirdText; }
    public final TextView getTvName() { return fourthText; }
    public final TextView getTvPeriod() { return fifthText; }
    public final TextView getTvQuota() { return sixthText; }
    public final TextView getTvSold() { return seventhText; }
}
