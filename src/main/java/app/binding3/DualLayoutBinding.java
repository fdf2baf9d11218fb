/*
 * Binds one of two layouts whose root is a LinearLayout. inflate and inflateAlternate each inflate
 * their layout with no parent, check that one required TextView child is present, and wrap the
 * root with variant 0 or 1. The TextView is checked but not kept, and both root fields get the
 * same object.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {
  /**
   * 0 when built by inflate, 1 by inflateAlternate; only the root accessors' switches read it.
   */
  public final int variant;

  @NonNull
  public final LinearLayout root;

  /**
   * Both factories pass the same LinearLayout here as in root.
   */
  @NonNull
  public final LinearLayout secondaryRoot;

  public DualLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout secondaryRoot,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.secondaryRoot = secondaryRoot;
  }

  @NonNull
  public static DualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558615, null, false);
    LinearLayout root = (LinearLayout) rootView;
    // A null result means the layout lacks the view; getResourceName turns the ID into its
    // resource name for the NullPointerException message.
    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131365180) == null) {
      String missingId = rootView.getResources().getResourceName(2131365180);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DualLayoutBinding(root, root, 0);
  }

  @NonNull
  public static DualLayoutBinding inflateAlternate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558621, null, false);
    LinearLayout root = (LinearLayout) rootView;
    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131364439) == null) {
      String missingId = rootView.getResources().getResourceName(2131364439);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DualLayoutBinding(root, root, 1);
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    // Both branches return root, so the variant never changes the result.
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
