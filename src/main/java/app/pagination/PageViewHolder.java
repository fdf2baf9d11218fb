/*
 * Binds a pagination card row. The holder finds its page-number button in the item view, wraps it
 * in a CardBinding and keeps the click handler it was given.
 */
package app.pagination;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.activity.MultiActionHandler;

import binding.CardBinding;

import recycler.BaseViewHolder;
import com.midarix.blibli.mta.R;

public final class PageViewHolder extends BaseViewHolder {
    public final MultiActionHandler listener;
    public final CardBinding binding;

    public PageViewHolder(View itemView, MultiActionHandler listener) {
        super(itemView);
        this.listener = listener;
        Button pageNumber = (Button) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.pageNumber);
        // A layout without the pageNumber child fails fast here, naming the missing resource in
        // the exception.
        if (pageNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.pageNumber)));
        }
        // The root is cast to FrameLayout, so any other root view type throws ClassCastException.
        this.binding = new CardBinding((FrameLayout) itemView, pageNumber, false, 10);
    }
}
