/*
 * Reacts to checkbox toggles on the promo discount add-product page in one of two ways, chosen by
 * kind. Kind 0 handles a single product row: it looks up the row's model, logs and tracks the
 * toggle, marks the model, and passes the SKU and new state to the adapter's presenter. Any other
 * kind handles a select-all box on AddProductFragment: it sets every product's state, keeps the
 * fragment's selected-SKU set in step, then refreshes the list, the selected count and the next
 * button.
 */
package app.ui.promotion;

import kotlin.jvm.internal.Intrinsics;
import app.product.ui.ActionDispatcher;
import app.promo2.AddProductFragment;
import app.util4.NotificationHelper;

import analytics.SessionPreferences;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

import java.util.ArrayList;
import java.util.Set;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * For kind 0 this is cast to ProductViewHolder; for any other kind it is cast to
     * AddProductFragment.
     */
    public final Object target;
    public final int kind;

    public CheckChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0: {
                ProductViewHolder holder = (ProductViewHolder) target;
                // RecyclerView gives -1 (NO_POSITION) when the holder has no current adapter
                // position, so the toggle is ignored rather than reading a wrong row.
                if (holder.getAdapterPosition() != -1) {
                    int pos = holder.getAdapterPosition();
                    PromoItemAdapter ad = holder.listener;
                    // The model is read from the adapter's current list at the holder's position,
                    // so the row and its model stay matched even after list updates.
                    ProductPromoUiModel model = (ProductPromoUiModel) ad.getCurrentList().get(pos);
                    String log = z ?
                            Intrinsics.stringPlus("Select product ", model.getProductSku()) :
                            Intrinsics.stringPlus("Unselect product ", model.getProductSku());
                    holder.logTag.logMessage(log);
                    SessionPreferences sp = (SessionPreferences) ad.getFeatureFlags();
                    sp.getUserId();
                    String username = sp.getUserUsername();
                    String bpCode = sp.getBusinessPartnerCode();
                    // The last argument records the new box state as "On" or "Off".
                    NotificationHelper.trackEvent((Context) ad.getFeedbackTool(), username, bpCode,
                            "Promo Discount - Create Promo Discount Add Product Page",
                            "Checkbox", "Check", z ? "On" : "Off");
                    model.setSelected(z);
                    ((ActionDispatcher) ad.getPresenter()).invoke(model.getProductSku(), z);
                }
                break;
            }
            default: {
                AddProductFragment frag = (AddProductFragment) target;
                // Each product sends its own tracking event, so n products give n events; with no
                // products nothing is tracked but the views below still refresh.
                for (ProductPromoUiModel item : frag.getProducts()) {
                    item.setSelected(z);
                    // The set is updated per item, so checking adds every SKU and unchecking
                    // removes every SKU.
                    Set selected = frag.getSelectedSkus();
                    if (z) {
                        selected.add(item.getProductSku());
                    } else {
                        selected.remove(item.getProductSku());
                    }
                    Context ctx = frag.getContext();
                    if (ctx != null) {
                        frag.getLoginSessionRepository().getUserId();
                        NotificationHelper.trackEvent(ctx, frag.getLoginSessionRepository().getUserUsername(),
                                frag.getLoginSessionRepository().getBusinessPartnerCode(),
                                "Promo Discount - Create Promo Discount Add Product Page", "Checkbox", "Check",
                                z ? "On" : "Off");
                    }
                }
                // A full refresh is used because every row's checked state may have changed.
                RecyclerView.Adapter adapter = frag.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                frag.updateSelectedCount();
                frag.updateNextButton();
            }
        }
    }
}
