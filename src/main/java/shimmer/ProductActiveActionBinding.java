package shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the active product's action sheet (res/layout/bottom_sheet_product_active_action.xml): the QC guide
 * title, the edit, delete, history, share, activate/archive and FBB actions, and the dividers between them, all
 * hidden until the sheet shows them. product.list.bottomsheet.ProductActiveActionBottomSheetFragment imports it under
 * the name shimmer.ProductHistoryBinding, which is the promo item row's binding.
 */
public final class ProductActiveActionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final View firstDivider;
    public final TextView editAction;
    public final View editDivider;
    public final TextView deleteAction;
    public final View deleteDivider;
    public final TextView historyAction;
    public final View historyDivider;
    public final TextView shareAction;
    public final View shareDivider;
    public final TextView activateAction;
    public final View fbbDivider;
    public final TextView fbbAction;

    private ProductActiveActionBinding(LinearLayout root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.title_view);
        this.firstDivider = root.findViewById(R.id.first_divider);
        this.editAction = root.findViewById(R.id.edit_action);
        this.editDivider = root.findViewById(R.id.edit_divider);
        this.deleteAction = root.findViewById(R.id.delete_action);
        this.deleteDivider = root.findViewById(R.id.delete_divider);
        this.historyAction = root.findViewById(R.id.history_action);
        this.historyDivider = root.findViewById(R.id.history_divider);
        this.shareAction = root.findViewById(R.id.share_action);
        this.shareDivider = root.findViewById(R.id.share_divider);
        this.activateAction = root.findViewById(R.id.activate_action);
        this.fbbDivider = root.findViewById(R.id.fbb_divider);
        this.fbbAction = root.findViewById(R.id.fbb_action);
    }

    public static ProductActiveActionBinding inflate(LayoutInflater inflater) {
        return new ProductActiveActionBinding(
                (LinearLayout) inflater.inflate(R.layout.bottom_sheet_product_active_action, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
