/*
 * Keeps the views of a selectable card as public final fields: a CardView, an image, a RadioButton
 * and two text views. A subclass fills them once from its mapped layout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRadioCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final RadioButton radioButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public AbstractRadioCardBinding(DataBindingComponent component, android.view.View view, CardView cardView, ImageView imageView, RadioButton radioButton, TextView titleText, TextView subtitleText) {
        // The 0 local field count means no fields are observed.
        super(component, view, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
