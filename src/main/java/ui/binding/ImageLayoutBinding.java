/*
 * Data-binding base that exposes two ImageViews and two LinearLayouts as fields; the generated
 * subclass supplies the views and the binding logic.
 */
package ui.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class ImageLayoutBinding extends ViewDataBinding {
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;

  public ImageLayoutBinding(DataBindingComponent component, View root, ImageView image1,
      ImageView image2, LinearLayout layout1, LinearLayout layout2) {
    // The final 0 tells ViewDataBinding that there are no local observable fields to track.
    super(component, root, 0);
    this.firstImage = image1;
    this.secondImage = image2;
    this.firstLayout = layout1;
    this.secondLayout = layout2;
  }
}
