/*
 * Stateless BaseViewModel that reports a fixed, fully qualified class name string as its view
 * model name.
 */
package app.product.creation;

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel;

public final class PriceWholesaleViewModelTag extends BaseViewModel {
    @Override
    public final String getViewModelName() {
        return "com.midarix.blibli.mta.product.viewmodel.PriceAndStockDiscountWholesaleViewModel";
    }
}
