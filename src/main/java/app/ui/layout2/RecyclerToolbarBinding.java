/*
 * Holds a ConstraintLayout root and six child views (two icons, a list, a toolbar, a title and a
 * divider) as final fields. All fields are filled only by the constructor from the caller's
 * arguments. getRoot and f both return that root, one typed as ConstraintLayout and the other as a
 * plain View.
 */
package app.ui.layout2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Does no view lookup. It only stores each reference as passed, so the caller decides which
   * views fill these fields.
   */
  public RecyclerToolbarBinding(@NonNull final ConstraintLayout root,
      @NonNull final ImageView leftIcon, @NonNull final ImageView rightIcon,
      @NonNull final RecyclerView itemList, @NonNull final Toolbar toolbar,
      @NonNull final TextView titleText, @NonNull final View divider) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.divider = divider;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Returns the same root as getRoot, typed as a plain View for callers that only know the ViewBinding
   * interface.
   */
  public final View f() {
    return root;
  }
}
