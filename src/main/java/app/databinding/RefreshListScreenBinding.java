/*
 * Data-binding class for a refreshable list screen. mapBindings collects seven slots with slot 0
 * as the root, and the private constructor hands six of them to RefreshListBaseBinding. It then
 * clears the root's tag, stores the binding on the root and marks the binding dirty so a first
 * rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.midarix.blibli.mta.R;

public final class RefreshListScreenBinding extends RefreshListBaseBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.refreshLayout, 1);
    viewIdMap.put(R.id.recyclerView, 2);
    viewIdMap.put(R.id.scrollView, 3);
    viewIdMap.put(R.id.listImage, 4);
    viewIdMap.put(R.id.listTitle, 5);
    viewIdMap.put(R.id.listSubtitle, 6);
  }

  public RefreshListScreenBinding(View view) {
    this(view, mapBindings(view, 7, null, viewIdMap));
  }

  private RefreshListScreenBinding(View rootView, Object[] bindings) {
    super(null, rootView, (android.widget.ImageView) bindings[4], (androidx.core.widget.NestedScrollView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
    // This local hides the inherited scrollView field for the rest of the constructor; use
    // this.scrollView to reach the field.
    android.widget.LinearLayout scrollView=(android.widget.LinearLayout) bindings[3];
    // refreshLayout is the base field filled from bindings[0], the root, so this clears the root's
    // tag.
    refreshLayout.setTag(null);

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
