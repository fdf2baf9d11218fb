/*
 * Finds the layout's views by id with mapBindings and passes them to ImageLayoutBinding. It tracks
 * a pending rebind in mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageLayoutBindingImpl extends ImageLayoutBinding {
  /**
   * Maps four view ids to slots 1 to 4 of the bindings array; slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131363464, 1);
    sparseIntArray.put(2131363175, 2);
    sparseIntArray.put(2131363557, 3);
    sparseIntArray.put(2131363293, 4);
  }

  public ImageLayoutBindingImpl(View root) {
    // Five slots: the root plus the four mapped views.
    this(root, mapBindings(root, 5, null, sViewsWithIds));
  }

  private ImageLayoutBindingImpl(View root, Object[] bindings) {
    // Slots 2 and 4 hold the images and slots 1 and 3 the layouts, so the array order differs from
    // the order of the fields.
    super(null, root, (ImageView) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[1],
        (LinearLayout) bindings[3]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0) {
        return false;
      }
      return true;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
