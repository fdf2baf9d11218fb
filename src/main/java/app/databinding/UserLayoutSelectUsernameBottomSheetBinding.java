/*
 * Inflates user_layout_select_username_bottom_sheet without a parent and pulls out the shimmer
 * container, the username list and the empty text with findViewById. The shimmer view is wrapped
 * through ShimmerHolderBinding.bind. An id that is not found leaves its field null, or a wrapper
 * around null for the shimmer. The caller must attach getRoot() itself, because inflate gives the
 * view no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the username selection sheet (res/layout/user_layout_select_username_bottom_sheet.xml):
 * the username list, its shimmer placeholder and the empty-state text.
 */
public final class UserLayoutSelectUsernameBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShimmerHolderBinding shimmerHolder;
    public final RecyclerView usernameList;
    public final TextView emptyText;

    public UserLayoutSelectUsernameBottomSheetBinding(LinearLayout root, ShimmerHolderBinding shimmerHolder,
            RecyclerView usernameList, TextView emptyText) {
        this.root = root;
        this.shimmerHolder = shimmerHolder;
        this.usernameList = usernameList;
        this.emptyText = emptyText;
    }

    public static UserLayoutSelectUsernameBottomSheetBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.user_layout_select_username_bottom_sheet, null, false);
        // Each cast assumes the layout's view type; the root must be a LinearLayout, or
        // ClassCastException is thrown here.
        return new UserLayoutSelectUsernameBottomSheetBinding((LinearLayout) view,
                ShimmerHolderBinding.bind(view.findViewById(R.id.select_username_shimmer)),
                (RecyclerView) view.findViewById(R.id.select_username_list),
                (TextView) view.findViewById(R.id.select_username_empty_text));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
