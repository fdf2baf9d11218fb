/*
 * Binds a FrameLayout-rooted layout that holds a swipe-refresh container, a scroll view, an
 * empty-state group with text and a cancel icon, and a RecyclerView list. The static table gives
 * each of eight view ids an array slot, and the constructor maps the tree into a nine-slot array,
 * clears the root tag and tags root with the binding. invalidateAll then marks the binding dirty
 * and requests a rebind. executeBindings only clears the flag and pushes no data into the views.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.TextBaseBinding;

import androidx.databinding.ViewDataBinding;
import com.midarix.blibli.mta.R;

public final class SwipeRefreshBinding extends TextBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Begins at -1 so the binding reports itself dirty until executeBindings clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 8 fill a nine-element array whose slot 0 is the root, so any new id needs both a
    // free slot and a larger size at the mapBindings call.
    sViewsWithIds = new SparseIntArray();
    SwipeRefreshBinding.sViewsWithIds.put(R.id.pullToRefresh, 1);
    SwipeRefreshBinding.sViewsWithIds.put(R.id.scrollViewMainContainer, 2);
    SwipeRefreshBinding.sViewsWithIds.put(R.id.llEmptyWishlist, 3);
    SwipeRefreshBinding.sViewsWithIds.put(R.id.btnCancelSearch, 4);
    SwipeRefreshBinding.sViewsWithIds.put(R.id.textViewBottomTitle, 5);
    SwipeRefreshBinding.sViewsWithIds.put(R.id.textViewEmptyMessage, 6);
    SwipeRefreshBinding.sViewsWithIds.put(R.id.recyclerViewWishlist, 7);
    SwipeRefreshBinding.sViewsWithIds.put(R.id.tvEmptyWishlist, 8);

  }

  public SwipeRefreshBinding(@NonNull final View root) {
    super(0, root, null);
    // The size 9 must stay one above the highest slot in sViewsWithIds; a smaller size would leave
    // a mapped view without a slot.
    final Object[] mapBindings = ViewDataBinding.mapBindings(null, root, 9, null, SwipeRefreshBinding.sViewsWithIds);
    final ImageView btnCancelSearch = (android.widget.ImageView) mapBindings[4];
    final RecyclerView recyclerViewWishlist = (androidx.recyclerview.widget.RecyclerView) mapBindings[7];
    final LinearLayout llEmptyWishlist = (android.widget.LinearLayout) mapBindings[3];
    final SwipeRefreshLayout pullToRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) mapBindings[1];
    final ScrollView scrollViewMainContainer = (android.widget.ScrollView) mapBindings[2];
    final TextView textViewEmptyMessage = (android.widget.TextView) mapBindings[6];
    final TextView textViewBottomTitle = (android.widget.TextView) mapBindings[5];
    final TextView tvEmptyWishlist = (android.widget.TextView) mapBindings[8];
    ((FrameLayout) mapBindings[0]).setTag(null);
    setRootTag(root);
    // Runs last, after the tags are set, so the first rebind sees a fully set-up root.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1 is the only bit this binding uses; any nonzero value counts as pending.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true for the initial -1 as well as after invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Shares the lock with invalidateAll and hasPendingBindings so clearing and setting the flag cannot interleave.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}
