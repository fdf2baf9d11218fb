/*
 * Checks that an item view holds two required children, then wraps the root, cast to
 * SquareLinearLayout, in an AppConfig binding.
 */
package app.holder2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppConfig;
import app.recycler.BaseViewHolder;

import com.midarix.blibli.mta.base.ui.image.SquareLinearLayout;

public final class SquareLayoutViewHolder extends BaseViewHolder {
    public final AppConfig binding;
    public final AttachmentAdapter owner;

    public SquareLayoutViewHolder(AttachmentAdapter owner, View view) {
        super(view);
        this.owner = owner;
        int i = 2131363117;
        // The two children are only checked for presence and not kept; i records which ID failed
        // for the error message.
        if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363117)) != null) {
            i = 2131364356;
            if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364356)) != null) {
                // The root must be a SquareLinearLayout or this cast throws ClassCastException.
                this.binding = new AppConfig((SquareLinearLayout) view, 10);
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
