/*
 * Builds objects for ProductPromoItemListFragment, chosen by index. Index 0 returns the view model
 * factory that the fragment gives to createViewModelLazy. Any other index returns the
 * ProductPromoItemAdapter behind the fragment's promoItemAdapter lazy. That lazy uses
 * LazyThreadSafetyMode.NONE, so it is not synchronized and this must only run on one thread.
 */
package app.promotion.ui

import callback.BinaryFunctionReference
import promo.adapter.ProductPromoItemAdapter
import reference.UnaryFunctionReference
import java.text.DecimalFormat

class ProductPromoFactoryProvider(
    private val fragment: ProductPromoItemListFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val appViewModelFactory = fragment.appViewModelFactory
                return appViewModelFactory
            }

            else -> {
                // The receiver is typed as the base fragment to reach decimalFormat. The
                // references still name the item-list fragment's overloads that take a
                // ProductPromoItemUiModel, which read or change the picked ids through the item's
                // productSku.
                val baseFragment: BaseProductPromoListFragment = fragment
                // Bound references to the fragment's selection handlers
                return ProductPromoItemAdapter(
                    ArrayList(),
                    baseFragment.decimalFormat as DecimalFormat,
                    UnaryFunctionReference(
                        1, baseFragment, ProductPromoItemListFragment::class.java, "isProductSelected",
                        "isProductSelected(Lcom/midarix/blibli/mta/shared/promotion/model/product/ProductPromoItemUiModel;)Z",
                        0, 1
                    ),
                    BinaryFunctionReference(
                        2, baseFragment, ProductPromoItemListFragment::class.java, "setProductPromoSelection",
                        "setProductPromoSelection(Lcom/midarix/blibli/mta/shared/promotion/model/product/ProductPromoItemUiModel;Z)V",
                        0, 18
                    )
                )
            }
        }
    }
}
