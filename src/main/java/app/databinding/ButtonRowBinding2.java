/*
 * Data-binding class for a row with a logo, title, subtitle and two buttons. The public
 * constructor asks mapBindings to collect the views into a six-slot array, and the private
 * constructor hands the buttons and texts to ButtonsBaseBinding; dirtyFlags then drives the rebind
 * cycle. Construction ends with invalidateAll, so a new binding reports pending bindings until
 * executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.midarix.blibli.mta.R;

public final class ButtonRowBinding2 extends ButtonsBaseBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.logo, 1);
    viewIdMap.put(R.id.subtitle, 2);
    viewIdMap.put(R.id.rowTitle, 3);
    viewIdMap.put(R.id.primaryButton, 4);
    viewIdMap.put(R.id.secondaryButton, 5);
  }

  public ButtonRowBinding2(View view) {
    // The array size 6 is the highest slot in viewIdMap (5) plus one; slot 0 holds the root.
    this(view, mapBindings(view, 6, null, viewIdMap));
  }

  private ButtonRowBinding2(View rootView, Object[] bindings) {
    super(null, rootView, (android.widget.Button) bindings[4], (android.widget.Button) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
    android.widget.ImageView logo=(android.widget.ImageView) bindings[1];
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
