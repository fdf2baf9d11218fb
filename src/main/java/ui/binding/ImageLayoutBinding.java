package ui.binding;

import B2.b_2;
import B2.g_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Base binding holding two image views and two linear layouts; the superclass receives 0 as its
 * first argument.
 */
public abstract class ImageLayoutBinding extends g_2 {
  public final ImageView firstImage;
  public final ImageView secondImage;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;

  /**
   * Callers pass each view in the position its field expects.
   */
  public ImageLayoutBinding(b_2 component, View root, ImageView image1,
      ImageView image2, LinearLayout layout1, LinearLayout layout2) {
    super(0, root, component);
    this.firstImage = image1;
    this.secondImage = image2;
    this.firstLayout = layout1;
    this.secondLayout = layout2;
  }
}
