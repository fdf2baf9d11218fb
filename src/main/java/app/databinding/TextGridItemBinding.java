/*
 * Data-binding class for a row of texts. mapBindings places the root and nine ids into a ten-slot
 * array, and the private constructor hands five of the text views to FiveTextBaseBinding. The
 * dirtyFlags methods report and clear the pending-rebind state without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.midarix.blibli.mta.R;

public final class TextGridItemBinding extends FiveTextBaseBinding {
  public long dirtyFlags = -1;

  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.row, 1);
    viewIdMap.put(R.id.text_1, 2);
    viewIdMap.put(R.id.text_2, 3);
    viewIdMap.put(R.id.text_3, 4);
    viewIdMap.put(R.id.text_4, 5);
    viewIdMap.put(R.id.text_5, 6);
    viewIdMap.put(R.id.text_6, 7);
    viewIdMap.put(R.id.text_8, 8);
    viewIdMap.put(R.id.text_9, 9);
  }

  public TextGridItemBinding(View view) {
    this(view, mapBindings(view, 10, null, viewIdMap));
  }

  private TextGridItemBinding(View rootView, Object[] bindings) {
    // firstText through fifthText take slots 7, 1, 9, 5 and 3 in that order, which viewIdMap
    // assigns to text_6, row, text_9, text_4 and text_2.
    super(null, rootView, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    android.widget.TextView text6=(android.widget.TextView) bindings[6];
    android.widget.TextView text8=(android.widget.TextView) bindings[8];
    android.widget.TextView text4=(android.widget.TextView) bindings[4];
    android.widget.TextView text2=(android.widget.TextView) bindings[2];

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
   * Clears the flag without touching any view, so after the scheduled rebind hasPendingBindings
   * returns false until invalidateAll runs again.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
