/*
 * Inflates the need-revision action sheet's layout and keeps its root and five child views in
 * final fields, so callers read them without further lookups. bindProductPreview is the only
 * factory here; getRoot hands back the same root for the ViewBinding contract.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.midarix.blibli.mta.R;

/**
 * Binding of the need-revision action sheet (res/layout/bottom_sheet_product_need_revision_action.xml,
 * used by product.list.bottomsheet.ProductNeedRevisionActionBottomSheetFragment): the appeal title and
 * list rows, the content shown when both actions are granted, and the create-new and delete rows.
 */
public final class LayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView listView;
    public final LinearLayout contentView;
    public final TextView footerView;
    public final TextView actionView;

    public LayoutBinding(LinearLayout root, TextView titleView, TextView listView, LinearLayout contentView,
            TextView footerView, TextView actionView) {
        this.root = root;
        this.titleView = titleView;
        this.listView = listView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.actionView = actionView;
    }

    public static LayoutBinding bindProductPreview(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater returns the layout's own root,
        // so the cast to LinearLayout holds only while that root is a LinearLayout.
        View view = inflater.inflate(R.layout.bottom_sheet_product_need_revision_action, null, false);
        // Lookups run from the root in constructor order: title, list, content, create-new and
        // delete.
        return new LayoutBinding((LinearLayout) view,
                (TextView) view.findViewById(R.id.need_revision_title),
                (TextView) view.findViewById(R.id.need_revision_list),
                (LinearLayout) view.findViewById(R.id.need_revision_content),
                (TextView) view.findViewById(R.id.need_revision_create_new),
                (TextView) view.findViewById(R.id.need_revision_delete));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
