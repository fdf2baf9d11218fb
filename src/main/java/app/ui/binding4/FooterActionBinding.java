package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.databinding.TextBaseBinding;

import androidx.databinding.ViewDataBinding;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;
import com.midarix.blibli.mta.R;

/**
 * Binding with no bound variables: the mapped views are only looked up, and the dirty flag just
 * tracks whether a first rebind is pending.
 */
public final class FooterActionBinding extends TextBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so the binding counts as dirty before the constructor runs invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    // Maps each view id to its slot in the array the constructor reads; the slots must stay within
    // the size of 6 passed to ViewDataBinding.mapBindings, with slot 0 kept for the root.
    sViewsWithIds = new SparseIntArray();
    FooterActionBinding.sViewsWithIds.put(R.id.toolbar, 1);
    FooterActionBinding.sViewsWithIds.put(R.id.rgUpdatePeriods, 2);
    FooterActionBinding.sViewsWithIds.put(R.id.rbReplacePrev, 3);
    FooterActionBinding.sViewsWithIds.put(R.id.rbReplaceNew, 4);
    FooterActionBinding.sViewsWithIds.put(R.id.footerActionCustomView, 5);

  }

  public FooterActionBinding(@NonNull final View root) {
    super(0, root, null);
    // The size 6 is one root slot plus the five ids mapped above; a new mapped id needs this count
    // raised.
    final Object[] mapBindings = ViewDataBinding.mapBindings(null, root, 6, null, FooterActionBinding.sViewsWithIds);
    final FooterActionCustomView footerActionCustomView = (FooterActionCustomView) mapBindings[5];
    final RadioButton rbReplaceNew = (android.widget.RadioButton) mapBindings[4];
    final RadioButton rbReplacePrev = (android.widget.RadioButton) mapBindings[3];
    final RadioGroup rgUpdatePeriods = (android.widget.RadioGroup) mapBindings[2];
    final Toolbar toolbar = (androidx.appcompat.widget.Toolbar) mapBindings[1];
    ((FrameLayout) mapBindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Bit 1 is the only flag this binding uses; setting it schedules a rebind through requestRebind.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag, including the initial -1, reports pending changes.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing under the same lock as invalidateAll and hasPendingBindings keeps a concurrent invalidate from being lost.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
