/*
 * Binds a layout whose root is a LinearLayout holding two images and two text views. The static
 * table assigns each view id an array slot, the public constructor maps the view tree into a
 * five-slot array, and the private constructor hands slot 0 to the superclass. The dirty flag is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings, all under the
 * same lock; executeBindings sets no view values.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding.AbstractLinearLayoutBinding;

import androidx.databinding.ViewDataBinding;
import com.midarix.blibli.mta.R;

public final class PhotoItemBinding extends AbstractLinearLayoutBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1 so the binding is dirty until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 4 must stay below the array size of 5 passed to mapBindings, because slot 0 holds
    // the root.
    sViewsWithIds = new SparseIntArray();
    PhotoItemBinding.sViewsWithIds.put(R.id.ivPhotoItem, 1);
    PhotoItemBinding.sViewsWithIds.put(R.id.ivDeletePhoto, 2);
    PhotoItemBinding.sViewsWithIds.put(R.id.tvIndex, 3);
    PhotoItemBinding.sViewsWithIds.put(R.id.tvReviewMessage, 4);

  }

  public PhotoItemBinding(@NonNull final View root) {
    // Maps once and passes the array on, so both constructors share a single lookup.
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, PhotoItemBinding.sViewsWithIds));
  }

  // the mapped views are needed before the superclass constructor runs
  private PhotoItemBinding(final View root, final Object[] mapBindings) {
    super(null, root, (LinearLayout) mapBindings[0]);
    final ImageView ivDeletePhoto = (android.widget.ImageView) mapBindings[2];
    final ImageView ivPhotoItem = (android.widget.ImageView) mapBindings[1];
    final TextView tvIndex = (android.widget.TextView) mapBindings[3];
    final TextView tvReviewMessage = (android.widget.TextView) mapBindings[4];
    // Clears the root layout's tag before setRootTag records this binding on root.
    rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1 and schedules a rebind through requestRebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Same lock as invalidateAll and hasPendingBindings, so a flag set during clearing is not dropped.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
