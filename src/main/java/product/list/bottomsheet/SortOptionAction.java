/*
 * Does one of two things for ProductSortBottomSheetFragment, chosen by mode. Mode 0 builds the
 * sort list adapter, and any other mode reports a sort choice and closes the sheet.
 */
package product.list.bottomsheet;

import app.order.pickup.ItemClickReference;

import app.productactive.ProductSortAdapter;

import product.list.contract.ProductListContract;

import com.midarix.blibli.mta.product.list.model.ProductSortUiModel;

import xt.Unit;

import kotlin.jvm.functions.Function0;

public final class SortOptionAction implements Function0 {

    public final int mode;
    public final ProductSortBottomSheetFragment fragment;

    public SortOptionAction(ProductSortBottomSheetFragment productSortBottomSheetFragment, int i) {
        this.mode = i;
        this.fragment = productSortBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:

                // Item clicks are routed to the fragment's onItemClickListener through an
                // ItemClickReference. The caller receives the adapter itself rather than Unit.
                ProductSortAdapter productSortAdapter = new ProductSortAdapter(new ItemClickReference(1, fragment, ProductSortBottomSheetFragment.class, "onItemClickListener", "onItemClickListener(Lcom/midarix/blibli/mta/product/list/model/ProductSortUiModel;)V", 0, 24));
                return productSortAdapter;

            default:
                ProductSortBottomSheetFragment sheet = fragment;
                ProductListContract sortListener = sheet.sortListener;
                if (sortListener != null) {
                    // The model is built from null, zero and false arguments. The listener is
                    // skipped when unset, yet the sheet is dismissed either way.
                    sortListener.onSortSelected(new ProductSortUiModel(null, null, 0, false, null, 31, null));
                }
                sheet.dismiss();
                return Unit.a;
        }
    }
}
