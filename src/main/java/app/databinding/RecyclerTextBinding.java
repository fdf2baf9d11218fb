/*
 * Data-binding class for a titled list. mapBindings puts the root, the title text and the
 * RecyclerView into slots 0, 1 and 2, and the constructor wires the root to the binding. The
 * dirtyFlags methods only track whether a rebind is pending, since executeBindings sets no view
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.midarix.blibli.mta.R;

public final class RecyclerTextBinding extends TextBaseBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recyclerTitle, 1);
    viewIdMap.put(R.id.recyclerList, 2);
  }

  public RecyclerTextBinding(View view) {
    this(view, mapBindings(view, 3, null, viewIdMap));
  }

  private RecyclerTextBinding(View rootView, Object[] bindings) {
    super(0, rootView, null);
    androidx.recyclerview.widget.RecyclerView recyclerView=(androidx.recyclerview.widget.RecyclerView) bindings[2];
    android.widget.TextView text=(android.widget.TextView) bindings[1];
    ((LinearLayout) bindings[0]).setTag(null);

    setRootTag(rootView);
    invalidateAll();
  }

  /**
   * Sets 1 rather than -1; hasPendingBindings counts any nonzero value as pending.
   */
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
