/*
 * Supplies a RecyclerView with a single row that shows or hides a loading footer. setLoading
 * stores the flag and asks for row 0 to be rebound, and onBindViewHolder reads the flag to size
 * the footer and sets up the title click. onCreateViewHolder inflates the row layout and stops
 * with an exception if a required child is absent.
 */
package app.imagepicker.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.util4.AppUtils2;

import inflater.FragmentTransactionUtil;

import app.sort.ImagePickerActionLambda;

import phonesetting.PhoneSettingSwitchFunction;

import ui.binding.ConstraintBinding;

public final class LoadingAdapter extends Adapter {

    public final ImagePickerActionLambda callback;
    /**
     * Read on each bind, so change it through setLoading, which also redraws the row.
     */
    public boolean showLoading;

    public LoadingAdapter(ImagePickerActionLambda imagePickerActionLambda) {
        this.callback = imagePickerActionLambda;
    }

    @Override
    public final int getItemCount() {
        // There is always exactly one row, so position 0 is the only one setLoading has to
        // refresh.
        return 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return 2222;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        boolean loading;
        ViewHolder adapterHolder = holder;
        loading = this.showLoading;
        // The cast holds only for holders made by this adapter's onCreateViewHolder, which always
        // returns a ProductViewHolder.
        ConstraintBinding binding = ((ProductViewHolder) adapterHolder).binding;
        ViewGroup.LayoutParams layoutParams = binding.footer.getLayoutParams();
        // Wrap content while loading, collapse otherwise
        if (loading) {
            // Wrap content shows the footer; 0 hides it while keeping the row.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = 0;
        }
        binding.footer.setLayoutParams(layoutParams);
        // Registers the title click through AppUtils2.onThrottledClick with a 1000L window and
        // hands the holder's adapter to the handler. Each rebind registers it again.
        AppUtils2.onThrottledClick(binding.titleView, 1000L, new PhoneSettingSwitchFunction(((ProductViewHolder) adapterHolder).adapter, 14));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FragmentTransactionUtil.inflate(parent, "parent", 2131558959, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Bind the required child views, failing with the id of the first missing one
        int missingId = 2131364636;
        // This first child is only checked for presence and is not passed into the binding.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364636) != null) {
            // missingId moves on before the second lookup, so the exception names whichever child
            // was not found.
            missingId = 2131364987;
            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364987);
            if (titleView != null) {
                ConstraintBinding constraintBinding = new ConstraintBinding(layout, layout, titleView, 1);
                return new ProductViewHolder(this, constraintBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setLoading(boolean z) {
        this.showLoading = z;
        // Rebinding row 0 applies the footer height for the new flag.
        notifyItemChanged(0);
    }
}
