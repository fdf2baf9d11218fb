package app.product.ui;

import app.product.listener.BrandSelectionListener;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import com.midarix.blibli.mta.shared.product.model.productcreation.BrandUiModel;

/**
 * Passes the chosen brand to the listener, if one is set, and then always closes the sheet.
 */
public final class BrandSelectedHandler extends Dt.j_2 implements Kt.p_2 {
    public final BrandSuggestionSheet parent;
    public final BrandUiModel model;

    public BrandSelectedHandler(BrandSuggestionSheet brandSuggestionSheet, BrandUiModel brandUiModel, Bt.d_2 continuation) {
        super(2, continuation);
        this.parent = brandSuggestionSheet;
        this.model = brandUiModel;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new BrandSelectedHandler(this.parent, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BrandSelectedHandler brandSelectedHandler = (BrandSelectedHandler) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        brandSelectedHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        BrandSuggestionSheet brandSuggestionSheet = this.parent;
        BrandSelectionListener listener = brandSuggestionSheet.listener;
        // With no listener the selection is dropped, but the sheet still closes.
        if (listener != null) {
            ((AddEditProductActivity) listener).onBrandSelected(this.model);
        }
        brandSuggestionSheet.dismiss();
        return xt.A_2.a;
    }
}
