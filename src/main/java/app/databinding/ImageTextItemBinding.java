/*
 * Data-binding class for a row of two images and a text. mapBindings fills a four-slot array, the
 * private constructor copies the slots into public fields for other code to read, and dirtyFlags
 * tracks whether a rebind is pending. executeBindings binds nothing and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.midarix.blibli.mta.R;

public final class ImageTextItemBinding extends SimpleBaseBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.image_1, 1);
    viewIdMap.put(R.id.image_2, 3);
    viewIdMap.put(R.id.text, 2);
  }

  /** The row's views under the names the style-alignment sheet reads: the row, its icon, its label and its checkmark. */
  public ConstraintLayout itemRoot;
  public android.widget.ImageView icon;
  public android.widget.TextView content;
  public android.widget.ImageView view;

  /**
   * Here view is the constructor parameter, not the field of the same name; the array size 4 is
   * the top slot, 3, plus one.
   */
  public ImageTextItemBinding(View view) {
    this(view, mapBindings(view, 4, null, viewIdMap));
  }

  private ImageTextItemBinding(View rootView, Object[] bindings) {
    super(0, rootView, null);
    android.widget.ImageView image1=(android.widget.ImageView) bindings[1];
    android.widget.ImageView image2=(android.widget.ImageView) bindings[3];
    android.widget.TextView text=(android.widget.TextView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The fields follow viewIdMap: slot 1 (image_1) becomes icon, slot 2 (text) becomes content
    // and slot 3 (image_2) becomes view.
    this.itemRoot = (ConstraintLayout) bindings[0];
    this.icon = image1;
    this.content = text;
    this.view = image2;

    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
