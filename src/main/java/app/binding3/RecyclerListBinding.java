/*
 * Binds a LinearLayout root and its RecyclerView for one of two layouts. Each factory inflates its
 * layout with no parent and finds the RecyclerView by ID. If that view is absent it throws a
 * NullPointerException naming the resource; otherwise it records variant 0 or 1. The accessors
 * return root for either variant.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  /**
   * 0 from inflate, 1 from inflateAlternate.
   */
  public final int variant;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558605, null, false);
    // Casting before the null check works because a null reference casts without error; a view of
    // another type would throw ClassCastException here.
    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363995);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(2131363995);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The inflated root itself must be a LinearLayout, or this cast throws.
    return new RecyclerListBinding((LinearLayout) rootView, recyclerView, 0);
  }

  @NonNull
  public static RecyclerListBinding inflateAlternate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558663, null, false);
    // Same steps as inflate, with a different layout and ID.
    RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131363998);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(2131363998);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RecyclerListBinding((LinearLayout) rootView, recyclerView, 1);
  }

  @NonNull
  public final LinearLayout getRootLayout() {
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
