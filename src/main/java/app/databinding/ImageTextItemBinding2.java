/*
 * Abstract data-binding base holding an image view and a text view given by the subclass; the
 * constructor's topic and name arguments become imageCard and tvTitleCart, and no fields are
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {
    public final ImageView imageCard;
    public final TextView tvTitleCart;

    public ImageTextItemBinding2(DataBindingComponent bindingComponent, View view, ImageView topic, TextView name) {
        super(bindingComponent, view, 0);
        this.imageCard = topic;
        this.tvTitleCart = name;
    }
}
