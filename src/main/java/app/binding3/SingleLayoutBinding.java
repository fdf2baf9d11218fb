/*
 * Wraps the LinearLayout root of one of two layouts, with variant 0 from inflate or 1 from
 * inflateWithLabel. It keeps no child views, and both accessors return root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SingleLayoutBinding implements ViewBinding {
  /**
   * 0 from inflate, 1 from inflateWithLabel.
   */
  public final int variant;

  @NonNull
  public final LinearLayout root;

  public SingleLayoutBinding(@NonNull LinearLayout root, int variant) {
    this.variant = variant;
    this.root = root;
  }

  @NonNull
  public static SingleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558610, null, false);
    // A null inflation result throws NullPointerException with the message "rootView" before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleLayoutBinding((LinearLayout) rootView, 0);
  }

  @NonNull
  public static SingleLayoutBinding inflateWithLabel(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558722, null, false);
    // The label is only checked for presence. A missing one throws with its resource name, and a
    // found one is not stored.
    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364491) == null) {
      String missingId = rootView.getResources().getResourceName(2131364491);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SingleLayoutBinding((LinearLayout) rootView, 1);
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    // Both branches return root.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }
}
