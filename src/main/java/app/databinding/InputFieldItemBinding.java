/*
 * Data-binding class for a layout holding one input field. The constructor gets the root in slot 0
 * and the field in slot 1 of a two-slot array, then clears the root's tag, stores the binding on
 * the root and marks everything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;
import com.midarix.blibli.mta.R;

public final class InputFieldItemBinding extends TextBaseBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.inputField, 1);
  }

  public InputFieldItemBinding(View view) {
    this(view, mapBindings(view, 2, null, viewIdMap));
  }

  private InputFieldItemBinding(View rootView, Object[] bindings) {
    super(0, rootView, null);
    GdnInputField inputField=(GdnInputField) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);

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

  /**
   * Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to write it;
   * returns true from construction until executeBindings runs.
   */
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
