/*
 * Data-binding class for a label row. mapBindings fills three slots: the root, textListContainer
 * and label. The constructor clears the root's tag, stores the binding on the root with setRootTag
 * and calls invalidateAll last, so the rebind it schedules finds the binding already registered on
 * its root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.midarix.blibli.mta.R;

public final class TextItemBinding extends TextBaseBinding {
  /**
   * Set to -1 once the superclass constructor returns, then to 1 by invalidateAll; either value is
   * nonzero and reads as pending.
   */
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.textListContainer, 1);
    viewIdMap.put(R.id.label, 2);
  }

  public TextItemBinding(View view) {
    this(view, mapBindings(view, 3, null, viewIdMap));
  }

  private TextItemBinding(View rootView, Object[] bindings) {
    super(0, rootView, null);
    ((LinearLayout) bindings[0]).setTag(null);
    android.widget.TextView label=(android.widget.TextView) bindings[2];
    android.widget.TextView value=(android.widget.TextView) bindings[1];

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
