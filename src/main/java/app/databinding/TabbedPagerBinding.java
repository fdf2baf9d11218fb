/*
 * Data-binding class for a scrolling screen with tabs, a pager, buttons, toggles and texts.
 * mapBindings gathers fourteen ids into slots 1 to 14, with the ScrollView root in slot 0. The
 * constructor clears the root's tag and registers the binding on the root, and invalidateAll
 * schedules the first rebind. executeBindings only resets dirtyFlags, so nothing is written to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import com.midarix.blibli.mta.R;

public final class TabbedPagerBinding extends TextBaseBinding {
  public long dirtyFlags = -1;

  /**
   * Keys are view ids and values are slot numbers; mapBindings allocates 15 slots, one more than
   * the highest value, 14.
   */
  public static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.navigate, 1);
    viewIdMap.put(R.id.btn2, 2);
    viewIdMap.put(R.id.btn, 3);
    viewIdMap.put(R.id.checkbox, 4);
    viewIdMap.put(R.id.li1, 5);
    viewIdMap.put(R.id.li2, 6);
    viewIdMap.put(R.id.tabs, 7);
    viewIdMap.put(R.id.toggle, 8);
    viewIdMap.put(R.id.textView2, 9);
    viewIdMap.put(R.id.tg2, 10);
    viewIdMap.put(R.id.textView7, 11);
    viewIdMap.put(R.id.textView3, 12);
    viewIdMap.put(R.id.tg1, 13);
    viewIdMap.put(R.id.textView1, 14);
  }

  /**
   * A view absent from the layout leaves its slot null, and casting null succeeds, so a missing id
   * does not fail at construction.
   */
  public TabbedPagerBinding(View view) {
    this(view, mapBindings(view, 15, null, viewIdMap));
  }

  private TabbedPagerBinding(View rootView, Object[] bindings) {
    super(0, rootView, null);
    android.widget.Button btn=(android.widget.Button) bindings[3];
    android.widget.Button btn2=(android.widget.Button) bindings[2];
    android.widget.CheckBox checkbox=(android.widget.CheckBox) bindings[6];
    android.widget.LinearLayout li2=(android.widget.LinearLayout) bindings[5];
    android.widget.LinearLayout li1=(android.widget.LinearLayout) bindings[1];
    android.widget.RelativeLayout tg1=(android.widget.RelativeLayout) bindings[9];
    android.widget.RelativeLayout tg2=(android.widget.RelativeLayout) bindings[13];
    android.widget.RelativeLayout toggle=(android.widget.RelativeLayout) bindings[11];
    com.google.android.material.tabs.TabLayout tabs=(com.google.android.material.tabs.TabLayout) bindings[7];
    android.widget.TextView textView1=(android.widget.TextView) bindings[10];
    android.widget.TextView textView2=(android.widget.TextView) bindings[4];
    android.widget.TextView textView7=(android.widget.TextView) bindings[14];
    android.widget.TextView textView3=(android.widget.TextView) bindings[12];
    androidx.viewpager.widget.ViewPager navigate=(androidx.viewpager.widget.ViewPager) bindings[8];
    ((ScrollView) bindings[0]).setTag(null);

    setRootTag(rootView);
    invalidateAll();
  }

  /**
   * Writes the flag under this object's lock, then calls requestRebind outside it. requestRebind
   * schedules executePendingBindings rather than binding at once.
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
