/*
 * Holds one layout's button, image, recycler list and two text views as public final fields, set
 * once by the constructor. ButtonListBinding supplies them from the array that mapBindings fills.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBaseBinding extends androidx.databinding.ViewDataBinding {

    public final Button button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;

    public ButtonListBaseBinding(androidx.databinding.DataBindingComponent component, View root, Button button, ImageView image, RecyclerView recycler,
                                 TextView subtitle, TextView title) {
        // The 0 is ViewDataBinding's count of observed local fields, so this binding watches no
        // observables and registers no change listeners.
        super(component, root, 0);

        this.button = button;
        this.imageView = image;
        this.recyclerView = recycler;
        this.subtitleText = subtitle;
        this.titleText = title;
    }
}
