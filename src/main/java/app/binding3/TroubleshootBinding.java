package app.binding3;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by the layouts that hold a root and ten child views (the rich-text toolbar's
 * ten style icons, the tour tooltip's buttons, images and texts, the nested sections of
 * MultiLayoutBinding). Each caller casts a slot to the view its layout puts there.
 *
 * <p>The slots come in the order of the constructor: the layout's views sorted by id name, as a
 * generated binding lists them (in the rich-text toolbar: bold, bullet, heading, italic,
 * alignment, numbering, strike, subscript, superscript, underline).
 */
public final class TroubleshootBinding implements ViewBinding {

  @NonNull public final View rootView;
  @NonNull public final View primaryView;
  @NonNull public final View secondaryView;
  @NonNull public final View tertiaryView;
  @NonNull public final View contentView;
  @NonNull public final View headerView;
  @NonNull public final View footerView;
  @NonNull public final View extraView;
  @NonNull public final View lazyLogger;
  @NonNull public final View workScheduler;
  @NonNull public final View scope;

  public TroubleshootBinding(@NonNull View rootView, @NonNull View primaryView,
      @NonNull View secondaryView, @NonNull View tertiaryView, @NonNull View contentView,
      @NonNull View headerView, @NonNull View footerView, @NonNull View extraView,
      @NonNull View lazyLogger, @NonNull View workScheduler, @NonNull View scope) {
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.contentView = contentView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.extraView = extraView;
    this.lazyLogger = lazyLogger;
    this.workScheduler = workScheduler;
    this.scope = scope;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
