/*
 * Builds the view holder for a settlement summary list row. The constructor looks up each required
 * child of the row view by resource id, wraps the found views in a binding, and keeps the row's
 * context and a named logger. The lookups are nested, so they stop at the first missing child, and
 * the thrown exception names that child. The holder also keeps a reference back to its adapter.
 */
package app.settlement.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.settlement.binding.ItemSettlementSummaryBinding;

import app.logging3.Logger2;

import com.bumptech.glide.ViewLookup;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge;

import recycler.BaseViewHolder;

public final class SettlementSummaryViewHolder extends BaseViewHolder {
    public final SettlementSummaryAdapter adapter;
    public final ItemSettlementSummaryBinding binding;
    public final Context context;
    /**
     * The logger is created with a fixed name string, so all of its output is grouped under that
     * name no matter which row writes it.
     */
    public final Logger2 logger;
    public final View itemView;
    public SettlementSummaryViewHolder(SettlementSummaryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.itemView = view;
        this.logger = new Logger2("com.midarix.blibli.mta.root.module.settlementsummary.view.adapter.SettlementSummaryAdapter.ViewHolder");

        int i;

        // i2 always holds the id of the lookup in progress, so when any check fails it still names
        // the view that was not found.
        int i2 = 2131362097;
        Blue3Badge blue3Badge = (Blue3Badge) ViewLookup.findChildViewById(view, i2);
        if (blue3Badge != null) {
            i2 = 2131362343;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, i2);
            if (constraintLayout != null) {
                i2 = 2131362899;
                Guideline guideline = (Guideline) ViewLookup.findChildViewById(view, i2);
                if (guideline != null) {
                    i2 = 2131363162;
                    ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, i2);
                    if (imageView != null) {
                        i2 = 2131364372;
                        TextView textView = (TextView) ViewLookup.findChildViewById(view, i2);
                        if (textView != null) {
                            i2 = 2131364375;
                            TextView textView2 = (TextView) ViewLookup.findChildViewById(view, i2);
                            if (textView2 != null) {
                                i2 = 2131364989;
                                TextView textView3 = (TextView) ViewLookup.findChildViewById(view, i2);
                                if (textView3 != null) {
                                    i2 = 2131365102;
                                    TextView textView4 = (TextView) ViewLookup.findChildViewById(view, i2);
                                    if (textView4 != null) {
                                        i2 = 2131365103;
                                        TextView textView5 = (TextView) ViewLookup.findChildViewById(view, i2);
                                        if (textView5 != null) {
                                            i2 = 2131365106;
                                            TextView textView6 = (TextView) ViewLookup.findChildViewById(view, i2);
                                            if (textView6 != null) {
                                                i2 = 2131365107;
                                                TextView textView7 = (TextView) ViewLookup.findChildViewById(view, i2);
                                                if (textView7 != null) {
                                                    i2 = 2131365245;
                                                    View childView = ViewLookup.findChildViewById(view, i2);
                                                    if (childView != null) {
                                                        // This line is reached only when all twelve lookups
                                                        // succeed. The binding takes the root cast as a
                                                        // ConstraintLayout, so the row's root view must be
                                                        // one, and it receives eight views in all.
                                                        this.binding = new ItemSettlementSummaryBinding((ConstraintLayout) view, blue3Badge, imageView, textView2, textView3, textView5, textView7, childView);
                                                        Context context2 = view.getContext();
                                                        this.context = context2;
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup ends up here with i2 still set to the id of the view that was missing.
        i = i2;
        // getResourceName turns the numeric id into its full resource name for the message; an id
        // with no resource behind it would throw here instead.
        String resourceName = view.getResources().getResourceName(i);
        // The mismatch surfaces as a NullPointerException at construction, so a row inflated from
        // the wrong layout fails as soon as its holder is created.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
