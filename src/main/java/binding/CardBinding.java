package binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A list card's binding: its root view and the one child it shows (the page-number button of a
 * page row, or the pagination widget itself when the root is that widget). The flag and the kind
 * that the rows pass (attached to a parent or not, the row kind) are not kept.
 */
public final class CardBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final View content;

    public CardBinding(@NonNull View root, @NonNull View content, boolean attached, int kind) {
        this.root = root;
        this.content = content;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** The child as the page row's button. */
    @NonNull
    public Button getButton() {
        return (Button) content;
    }
}
