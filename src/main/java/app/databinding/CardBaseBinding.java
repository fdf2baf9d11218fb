package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.TextLinearBinding;

/**
 * Base of a product card: the card root, the included text row (null when the layout lacks it), the
 * image and six texts.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextLinearBinding includedText;
    public final ImageView imageView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    public CardBaseBinding(DataBindingComponent component, View root, CardView cardView,
            TextLinearBinding includedText, ImageView imageView, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
        super(component, root, 0);
        this.cardView = cardView;
        this.includedText = includedText;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
