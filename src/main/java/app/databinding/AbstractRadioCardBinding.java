package app.databinding;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.BindingComponent;
import binding.ViewBinding;

/**
 * Base for card rows that hold an image, a radio button and two text views under a CardView.
 */
public abstract class AbstractRadioCardBinding extends ViewBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final RadioButton radioButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public AbstractRadioCardBinding(BindingComponent component, android.view.View view, CardView cardView, ImageView imageView, RadioButton radioButton, TextView titleText, TextView subtitleText) {
        // The first argument 0 passed to ViewBinding is the same value used by every other binding
        // shown here except MultiSelectionBinding.
        super(0, view, component);
        this.cardView = cardView;
        this.imageView = imageView;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
