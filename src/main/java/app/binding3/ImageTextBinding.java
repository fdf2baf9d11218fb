/*
 * Binds rows made of an image and a text under a ConstraintLayout root. Three factories each look
 * up different child ids and tag the result with their own variant. Every factory requires both
 * children but keeps only the text, so callers reach the image, if they need it, through the root.
 * A missing child stops the lookups at that point and throws a NullPointerException naming that
 * child's resource.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Variant is 2 from bindImage, 1 from bindShapeImage, 3 from bind and 0 from the three-argument constructor.
 */
public final class ImageTextBinding implements ViewBinding {
  // Which layout this binding was bound from.
  public final int variant;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public ImageTextBinding(ConstraintLayout rootLayout, TextView titleText, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public static ImageTextBinding bindImage(View rootView) {
    int id;
    // The image is checked first, so when both children are missing the error names the image id,
    // 2131363188.
    missingId: {
      id = 2131363188;
      ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131364986;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImageTextBinding((ConstraintLayout) rootView, titleText, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ImageTextBinding bindShapeImage(View rootView) {
    int id;
    missingId: {
      id = 2131363283;
      // Differs from bindImage only in its ids and in expecting a ShapeableImageView; a plain
      // ImageView at this id fails the cast.
      ShapeableImageView shapeImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = 2131364990;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImageTextBinding((ConstraintLayout) rootView, titleText, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The icon-and-label row (the store screen's info section): the icon must exist but is not stored; variant 3.
   * Same lookups as its twin app.databinding.ImageTextBinding.bind.
   */
  public static ImageTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131363115;
      ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131364346;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The label found here becomes titleText, the field that every factory fills with its text
      // child.
      return new ImageTextBinding((ConstraintLayout) rootView, label, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Fixes variant at 0 and stores the first layout as the root, with titleText kept as given.
   */
  public ImageTextBinding(ConstraintLayout rootLayout, ConstraintLayout layout, TextView titleText) {
    this.variant = 0;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
