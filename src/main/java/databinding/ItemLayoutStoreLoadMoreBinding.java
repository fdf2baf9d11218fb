package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a store row in the store picker (item_layout_store_load_more): the root is itself the
 * TextView that shows the store, so the same view is passed as the root and as the text view.
 */
public final class ItemLayoutStoreLoadMoreBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    public ItemLayoutStoreLoadMoreBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
