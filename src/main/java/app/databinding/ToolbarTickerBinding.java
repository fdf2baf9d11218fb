/*
 * Data-binding class for a screen with a toolbar, a ticker, two lists, title and subtitle texts
 * and two buttons. mapBindings fills nine slots, with the ConstraintLayout root in slot 0. The
 * constructor clears the root's tag and registers the binding on it, and dirtyFlags records
 * whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midarix.blibli.mta.lib.dls.widget.GdnTicker;
import com.midarix.blibli.mta.R;

public final class ToolbarTickerBinding extends TextBaseBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tickerToolbar, 1);
    viewIdMap.put(R.id.ticker, 2);
    viewIdMap.put(R.id.titleText, 3);
    viewIdMap.put(R.id.list1, 4);
    viewIdMap.put(R.id.subtitleText, 5);
    viewIdMap.put(R.id.list2, 6);
    viewIdMap.put(R.id.tickerSecondaryButton, 7);
    viewIdMap.put(R.id.tickerPrimaryButton, 8);
  }

  public ToolbarTickerBinding(View view) {
    // Nine is the highest slot in viewIdMap, 8, plus one; an id missing from the layout leaves its
    // slot null.
    this(view, mapBindings(view, 9, null, viewIdMap));
  }

  private ToolbarTickerBinding(View rootView, Object[] bindings) {
    super(0, rootView, null);
    android.widget.Button primaryButton=(android.widget.Button) bindings[8];
    android.widget.Button secondaryButton=(android.widget.Button) bindings[7];
    GdnTicker ticker=(GdnTicker) bindings[2];
    androidx.recyclerview.widget.RecyclerView list1=(androidx.recyclerview.widget.RecyclerView) bindings[4];
    androidx.recyclerview.widget.RecyclerView list2=(androidx.recyclerview.widget.RecyclerView) bindings[6];
    Toolbar logo=(Toolbar) bindings[1];
    android.widget.TextView titleText=(android.widget.TextView) bindings[3];
    android.widget.TextView subtitleText=(android.widget.TextView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);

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

  /**
   * Runs from the rebind that requestRebind schedules. It only resets dirtyFlags to 0, so
   * hasPendingBindings turns false and no view value changes.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
