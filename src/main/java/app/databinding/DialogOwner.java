/*
 * Base binding that keeps final references to an image, a ConstraintLayout and four text views.
 * VisibilityJob builds it from its mapBindings slots. Each constructor argument lands in the field
 * at the matching position, so swapping two arguments swaps which view each field names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOwner extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final ConstraintLayout rootLayout;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView quantityText;

    public final TextView totalText;

    public DialogOwner(DataBindingComponent component, View view, ConstraintLayout cl, AppCompatImageView img, TextView name, TextView price, TextView qty, TextView total) {
        super(component, view, 0);
            rootLayout = cl;
        imageView = img;
        nameText = name;
        priceText = price;
        quantityText = qty;
        totalText = total;
    }
}
