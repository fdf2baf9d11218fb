/*
 * Binds the root of one layout and its views, grouping seven of them into two nested bindings. The
 * content binding takes a CardView, a RecyclerView and a TextView; the footer binding takes a
 * plain View and three buttons. inflate looks up all nineteen IDs in a single loop before building
 * anything, then casts each found view by its index in the ID array. The constructor only stores
 * its arguments, and both root accessors return the same ConstraintLayout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.R;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

public final class StoreHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Blue3Button actionButton;

  @NonNull
  public final Blue3Badge badge;

  @NonNull
  public final Blue3Banner banner;

  @NonNull
  public final PhotoEditorContentBinding contentBinding;

  @NonNull
  public final PhotoEditorFooterBinding footerBinding;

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

  /**
   * Stores its arguments without checks; inflate is the path that verifies every view exists
   * first.
   */
  public StoreHeaderBinding(@NonNull ConstraintLayout root, @NonNull Blue3Button actionButton,
      @NonNull Blue3Badge badge, @NonNull Blue3Banner banner,
      @NonNull PhotoEditorContentBinding contentBinding, @NonNull PhotoEditorFooterBinding footerBinding,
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

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same object as getRootLayout, typed as View for the ViewBinding interface.
    return root;
  }

  /**
   * Inflates the product photo editor's layout and binds its views; a missing view throws with its
   * resource name.
   */
  @NonNull
  public static StoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_product_edit_common_photo, null, false);
    // The array order fixes the indices used below. pep_variant_card sits at index 3 and becomes
    // the content binding's CardView, so reordering the IDs means reordering every cast.
    int[] ids = {
        R.id.pep_action_button, R.id.pep_badge, R.id.pep_banner, R.id.pep_variant_card,
        R.id.pep_variant_images, R.id.pep_variant_empty, R.id.pep_main_label, R.id.pep_set_main,
        R.id.pep_change, R.id.pep_delete, R.id.pep_image, R.id.pep_left_layout, R.id.pep_right_layout,
        R.id.pep_images, R.id.pep_toolbar, R.id.pep_title, R.id.pep_subtitle, R.id.pep_caption,
        R.id.pep_divider
    };
    View[] views = new View[ids.length];
    // The loop stops at the first missing ID and throws with its resource name. Views found before
    // it are dropped, and no binding is built.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        String resourceName = view.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
      }
    }
    // Indices 3 to 5 make the content binding.
    PhotoEditorContentBinding content = new PhotoEditorContentBinding((CardView) views[3],
        (RecyclerView) views[4], (TextView) views[5]);
    // Indices 6 to 9 make the footer: index 6 passes as a plain View and the next three as
    // buttons.
    PhotoEditorFooterBinding footer = new PhotoEditorFooterBinding(views[6], (Blue3Button) views[7],
        (Blue3Button) views[8], (Blue3Button) views[9]);
    // The remaining indices, 0 to 2 and 10 to 18, fill the outer binding; a view whose type
    // differs from its cast throws ClassCastException.
    return new StoreHeaderBinding((ConstraintLayout) view, (Blue3Button) views[0], (Blue3Badge) views[1],
        (Blue3Banner) views[2], content, footer, (ImageView) views[10], (LinearLayout) views[11],
        (LinearLayout) views[12], (RecyclerView) views[13], (Toolbar) views[14], (TextView) views[15],
        (TextView) views[16], (TextView) views[17], views[18]);
  }
}
