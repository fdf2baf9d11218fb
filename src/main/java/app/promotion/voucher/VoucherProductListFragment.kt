/*
 * Shows a voucher's products in a paged list driven by the detail screen view model, plus a
 * control that opens the pickup point bottom sheet. onViewCreated copies the voucherCode argument
 * into the view model and wires the list with load-more. It then resets paging to page 0 with an
 * empty adapter model before refreshing. Last, it observes the model LiveData and submits each
 * product list to the adapter.
 */
package app.promotion.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.product.ui.LoadMoreScrollListener2 as LoadMoreScrollListener
import app.promotion.VoucherProductAdapter
import app.util4.onThrottledClick
import adapter.AppViewModelFactory
import databinding.PromotionModuleLayoutVoucherProductListBinding
import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.root.module.promotion.model.voucher.VoucherProductUiModel
import profile.VoucherDetailScreenViewModel
import app.promotion.voucher.PickupPointBottomSheet as PickupPointActivationBottomSheetDialogFragment
import javax.inject.Inject

class VoucherProductListFragment : BaseFragment() {

    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    /**
     * Lazy without locking, and created on first use in onViewCreated. One adapter instance serves
     * every view this fragment creates.
     */
    private val productAdapter: VoucherProductAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VoucherProductAdapter(arrayListOf<Any>())
    }

    val viewModel: VoucherDetailScreenViewModel by viewModels { appViewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView. The !! reads in onViewCreated rely on
     * that window.
     */
    var binding: PromotionModuleLayoutVoucherProductListBinding? = null

    override fun getLogName(): String
        = "com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherProductListFragment"

    override fun getScreenName(): String = "Seller Voucher Detail Page"

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = PromotionModuleLayoutVoucherProductListBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the argument is missing, the view model keeps whatever code it already had.
        arguments?.getString("voucherCode")?.let {
            viewModel.voucherCode = it
        }

        binding!!.recyclerView.run {
            val productListLayoutManager = LinearLayoutManager(context)
            adapter = productAdapter
            layoutManager = productListLayoutManager
            // Load-more calls loadMoreProduct, which continues from the page that the reset below
            // sets to 0.
            addOnScrollListener(LoadMoreScrollListener(
                layoutManager = productListLayoutManager,
                onLoadMore = { viewModel.loadMoreProduct() }
            ))
        }

        // Throttled with 1000 ms. Each accepted click shows a new bottom sheet in
        // childFragmentManager under a fixed tag.
        binding!!.pickupPointFilterTv.onThrottledClick(1000L) {
            val pickupPointActivationBottomSheetDialogFragment =
                PickupPointActivationBottomSheetDialogFragment()
            pickupPointActivationBottomSheetDialogFragment.show(
                childFragmentManager,
                "PickupPointBottomSheetDialogFragment"
            )
        }

        viewModel.run {
            // Reset before refreshing, so each new view starts from page 0 with an empty model
            // instead of continuing an earlier view's paging.
            currentPage = 0
            voucherProductAdapterModel.setValue(VoucherProductUiModel())
            refreshProductList()
            // Observing after the refresh still delivers the current value, because LiveData sends
            // its latest value to a new active observer. Tying the observer to viewLifecycleOwner
            // removes it when the view is destroyed.
            voucherProductAdapterModelLiveData.observe(viewLifecycleOwner) { voucherProductUiModel ->
                productAdapter.submitList(voucherProductUiModel.productList)
            }
        }
    }


}
