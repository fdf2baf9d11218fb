package app.promotion.ui

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import base.AdapterExtensions
import kotlinx.coroutines.launch
import promo.adapter.TextCardAdapter as ProductPromoHeaderAdapter
import promo.adapter.ProductPromoItemAdapter
import androidx.recyclerview.widget.ConcatAdapter as ItemAdapterHolder
import app.promo.product.AddProductPromoViewModel
import app.promo.product.AddEditProductPromoItemViewModel as ProductPromoItemViewModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

@Suppress("UNCHECKED_CAST")
class ProductPromoItemListFragment : BaseProductPromoListFragment() {
    /**
     * The store and extras come from the activity, so this ViewModel outlives the fragment and is
     * shared with other users of that activity.
     */
    val promoItemViewModel: ProductPromoItemViewModel by createViewModelLazy(
        ProductPromoItemViewModel::class,
        ActivityStoreLambda(this, 0) as () -> ViewModelStore,
        ActivityStoreLambda(this, 1) as () -> CreationExtras,
        ProductPromoFactoryProvider(this, 0) as () -> ViewModelProvider.Factory
    )

    /**
     * NONE is used because this lazy is only read on the main thread, so no locking is needed.
     */
    val promoItemAdapter by lazy(LazyThreadSafetyMode.NONE, ProductPromoFactoryProvider(this, 1))

    override fun getLogName(): String
        = "com.midarix.blibli.mta.promotion.view.impl.product.ProductPromoItemListFragment"

    override fun getScreenName(): String
        = "Select Product Promo Item Page"

    /**
     * The base class reads viewModel, and here it is satisfied by the same shared item ViewModel.
     */
    override val viewModel: AddProductPromoViewModel
        get() = promoItemViewModel

    override fun observeState() {
        val viewLifecycleOwner: LifecycleOwner = getViewLifecycleOwner()
        // The launch is tied to the view lifecycle, so collection ends when the view is destroyed,
        // not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveStateSuspendLambda(this))
    }

    override fun showLoadingLoadMore() {
        AdapterExtensions.showLoadMore(promoItemAdapter as ProductPromoItemAdapter)
    }

    override fun dismissLoadingLoadMore() {
        AdapterExtensions.hideLoadMore(promoItemAdapter as ProductPromoItemAdapter)
    }

    override fun canLoadMore(mpItemCount: Long): Boolean {
        val size = (promoItemAdapter as ProductPromoItemAdapter).items.size
        // Returns true when the adapter is empty or already holds at least mpItemCount items. For
        // example, with mpItemCount 20, both 0 and 20 items give true while 5 gives false.
        return size == 0 || size >= mpItemCount
    }

    /**
     * An item is picked when the form's picked ids hold its product's SKU (the ids the voucher form loads its chosen
     * items by).
     */
    fun isProductSelected(item: ProductPromoItemUiModel): Boolean = isProductSelected(item.productSku)

    /**
     * A check adds the item's product SKU to the form's picked ids and an uncheck takes it out, each committed at once
     * (the picker in selection mode closes without an OK result, which would put back the uncommitted picks).
     */
    fun setProductPromoSelection(item: ProductPromoItemUiModel, checked: Boolean) {
        val repository = promoViewModel.repository
        viewLifecycleOwner.lifecycleScope.launch {
            if (checked) repository.addSelected(item.productSku)
            else repository.setSelected(repository.observeSelected().value - item.productSku, true)
        }
    }

    override fun createAdapters(): ItemAdapterHolder {
        return ItemAdapterHolder(
            headerAdapter as ProductPromoHeaderAdapter,
            promoItemAdapter as ProductPromoItemAdapter
        )
    }
}
