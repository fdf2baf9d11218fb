package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;
import app.binding.LayoutBinding;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

/**
 * Holds the views of one inflated layout; every field is set once in the constructor and none may
 * be null.
 */
public final class StoreHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Blue3Button actionButton;

  @NonNull
  public final Blue3Badge badge;

  @NonNull
  public final Blue3Banner banner;

  /**
   * Binding of an included layout, so its views are reached through this object and not as direct
   * fields.
   */
  @NonNull
  public final ScreenBinding contentBinding;

  @NonNull
  public final LayoutBinding footerBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final View dividerView;

  public StoreHeaderBinding(@NonNull ConstraintLayout root, @NonNull Blue3Button actionButton,
      @NonNull Blue3Badge badge, @NonNull Blue3Banner banner,
      @NonNull ScreenBinding contentBinding, @NonNull LayoutBinding footerBinding,
      @NonNull ImageView imageView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView captionView, @NonNull View dividerView) {
    this.root = root;
    this.actionButton = actionButton;
    this.badge = badge;
    this.banner = banner;
    this.contentBinding = contentBinding;
    this.footerBinding = footerBinding;
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.dividerView = dividerView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return root;
  }

  /**
   * Returns the same instance as getRootLayout, typed as a plain View for callers that only know
   * RootBinding.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
