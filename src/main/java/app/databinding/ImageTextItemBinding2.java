package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BaseDataBinding;
import binding.BindingComponent;

/**
 * Base for a row with an image and a title; subclasses supply the two views.
 */
public abstract class ImageTextItemBinding2 extends BaseDataBinding {
    public final ImageView imageCard;
    public final TextView tvTitleCart;

    public ImageTextItemBinding2(BindingComponent bindingComponent, View view, ImageView topic, TextView name) {
        super(0, view, bindingComponent);
        this.imageCard = topic;
        this.tvTitleCart = name;
    }
}
