/*
 * Binds a LinearLayout-rooted layout that embeds a search bar layout through an include, and keeps
 * the included binding as a child. The static block registers the include and the id map, and the
 * constructors build and type-check the bindings array. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's flags and then on the child, so a pending change
 * in either shows as pending here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.midarix.blibli.mta.base.root.core.ui.footer.FooterActionCustomView;

import androidx.databinding.ViewDataBinding;

public final class ActivityFooterBinding extends AbstractSearchBarIncludeBinding {

    /**
     * Sized 14 to match the bindings array length passed to mapBindings below.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);

    public static final SparseIntArray viewIdIndexes;

    static {
        // Registers the embedded search bar layout.
        String[] include = {"search_bar_embedded"};
        // The include sits under the view at index 1, and its binding goes into index 2; the last
        // array holds the included layout's resource id.
        includedLayouts.setIncludes(1, include, new int[]{2}, new int[]{2131559184});

        // Ids fill indexes 3 to 13, after the root (0), the include's parent (1) and the include
        // (2).
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131364317, 3);
        viewIdIndexes.put(2131364944, 4);
        viewIdIndexes.put(2131364968, 5);
        viewIdIndexes.put(2131364967, 6);
        viewIdIndexes.put(2131364002, 7);
        viewIdIndexes.put(2131362257, 8);
        viewIdIndexes.put(2131363416, 9);
        viewIdIndexes.put(2131364742, 10);
        viewIdIndexes.put(2131364361, 11);
        viewIdIndexes.put(2131363955, 12);
        viewIdIndexes.put(2131362265, 13);
    }

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

        // Clears the include as well, so hasPendingBindings on this binding can return false.
        executeBindingsOn(this.searchBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Read after this binding's lock is released; a dirty child makes the binding pending even
        // when dirtyFlags is 0.
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    public ActivityFooterBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 14, includedLayouts, viewIdIndexes));
    }

    private ActivityFooterBinding(View view, Object[] bindings) {
        // Takes the include's binding from index 2, the slot that setIncludes assigned above.
        super(null, view, (EditTextBaseBinding) bindings[2]);
        // Views without a field of their own are only type-checked.
        Button button = (Button) bindings[8];
        FooterActionCustomView footerAction = (FooterActionCustomView) bindings[13];
        LinearLayout firstLayout = (LinearLayout) bindings[9];
        RecyclerView secondList = (RecyclerView) bindings[12];
        RecyclerView firstList = (RecyclerView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[3];
        TextView fourthText = (TextView) bindings[11];
        TextView thirdText = (TextView) bindings[10];
        TextView firstText = (TextView) bindings[4];
        TextView secondText = (TextView) bindings[6];
        LinearLayout secondLayout = (LinearLayout) bindings[5];

        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        if (this.searchBar != null) {
            // Makes this binding the parent of the search bar's binding.
            setContainedBinding(this.searchBar);
        }
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero, so hasPendingBindings reports true until executeBindings resets it.
            dirtyFlags = 2;
        }

        // Invalidating the child as well means the next rebind refreshes its views too.
        this.searchBar.invalidateAll();
        requestRebind();
    }

}
