/*
 * Looks up the toolbar layout's views with mapBindings and hands three of them to ToolbarBinding.
 * It marks a rebind as pending until executeBindings clears mDirtyFlags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarBindingImpl extends ToolbarBinding {
  /**
   * Five view ids mapped to array slots 1 to 5; slot 0 is the root itself.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131363088, 1);
    sparseIntArray.put(2131363927, 2);
    sparseIntArray.put(2131363099, 3);
    sparseIntArray.put(2131363086, 4);
    sparseIntArray.put(2131363271, 5);
  }

  public ToolbarBindingImpl(View root) {
    // Six slots cover the root and the five mapped views.
    this(root, mapBindings(root, 6, null, sViewsWithIds));
  }

  private ToolbarBindingImpl(View root, Object[] bindings) {
    // Slot 0, the root, is passed as the Toolbar, so the root view must be a Toolbar or the cast
    // throws.
    super(null, root, (EditText) bindings[3], (RelativeLayout) bindings[2], (Toolbar) bindings[0]);
    this.mDirtyFlags = -1L;
    // the image views without fields are only checked for their type
    ImageView imageAt4 = (ImageView) bindings[4];
    ImageView imageAt1 = (ImageView) bindings[1];
    ImageView imageAt5 = (ImageView) bindings[5];
    // Clears the root's tag before setRootTag stores this binding on it.
    toolbar.setTag(null);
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
