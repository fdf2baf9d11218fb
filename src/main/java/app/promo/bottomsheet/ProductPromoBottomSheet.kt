/*
 * Base bottom sheet that lists a product's promos in two adapters and opens the matching promo
 * page when a row is tapped. onViewCreated reads the item SKU, promo types and pickup point codes
 * from arguments, then lets the subclass build its view through initView. It then wires the click
 * listener and asks the view model for a visibility summary. The view model's ongoing promos feed
 * ongoingPromoAdapter, and subclasses decide where upcomingPromoAdapter is shown and fed.
 * viewModelFactory must be set before onViewCreated, because the view model is first built from it
 * there.
 */
package app.promo.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import adapter.AppViewModelFactory
import app.callback.BrandFormBinding
import app.host.ProductEditHost
import app.remoteconfig.UrlConfigProvider
import app.router.LevelRouter
import app.util4.orDefault
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.model.request.promo.PromoVisibilitySummaryRequest
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel
import promo.ProductPromoSheetViewModel as PromoListViewModel
import com.midarix.blibli.mta.R

abstract class ProductPromoBottomSheet : BaseBottomSheetFragment() {
  lateinit var urlRemoteConfigRepository: UrlConfigProvider
  lateinit var viewModelFactory: AppViewModelFactory
  var binding: BrandFormBinding? = null
  var promoTypes: List<String>? = null
  var itemSku: String? = null
  val ongoingPromoAdapter by lazy { ProductPromoListAdapter() }
  val upcomingPromoAdapter by lazy { ProductPromoListAdapter() }

  /** What a tapped promo row runs, in both lists. */
  var listener: ((ProductPromoListUiModel) -> Unit)? = null
    set(value) {
      field = value
      ongoingPromoAdapter.onItemClick = value
      upcomingPromoAdapter.onItemClick = value
    }
  var pickUpPointCodes: List<String> = listOf()
  /**
   * Passed as the first argument of getPromoVisibilitySummary. Subclasses may clear it in
   * initView, which runs before the request is made.
   */
  var shouldRefresh = true
  val viewModel: PromoListViewModel by viewModels { viewModelFactory }

  override fun getTitle(): String = getString(R.string.label_name_ongoing_upcoming_promo)
  final override fun createContentView(): View {
    binding = BrandFormBinding.inflateTabbedLists(layoutInflater)
    return binding!!.root
  }

  abstract fun initView()

  fun onPromoClicked(promoModel: ProductPromoListUiModel) {
    context?.let {
      // URL-based promo types open a page at the configured base URL followed by the promo id, and
      // discount types open their own detail screen. Any other type opens nothing, but the sheet
      // is still dismissed below.
      when(promoModel.promoType) {
        "FREE_GIFT",
        "COMBO",
        "FREE_SAMPLE" -> LevelRouter.openUrl(it, "${urlRemoteConfigRepository.config.ixsaLiaUrl}/${promoModel.promoId}")
        "FLASH_SALE",
        "CAMPAIGN" -> LevelRouter.openUrl(it, "${urlRemoteConfigRepository.config.promoCampaignUrl}/${promoModel.promoId}")
        "PROMO_DISCOUNT", "DISCOUNT" -> {
          LevelRouter.openDiscountDetail(it, promoModel.promoId)
          if (activity?.isFinishing != true) dismiss()
        }
    }
    if (activity?.isFinishing != true) dismiss()
    }
    (activity as? ProductEditHost)?.pendingRefresh = true
  }

  final override fun getScreenName(): String {
    return arguments?.getString("screenName", "Product Promo List Bottom Sheet").orDefault { "" }
  }

  final override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    itemSku = arguments?.getString("itemSku")
    // Stays null when the key is absent, and a null value stops loadVisibilitySummary from sending
    // any request.
    promoTypes = arguments?.getStringArrayList("promoTypes")?.toList()
    pickUpPointCodes = arguments?.getStringArrayList("PickUpPointCodes") ?: listOf()
    // initView runs before the listener and observers, so subclasses can attach adapters and
    // adjust shouldRefresh first.
    initView()
    listener = { item -> onPromoClicked(item) }
    viewModel.messages.observe(viewLifecycleOwner, createStateObserver(viewModel))
    viewModel.ongoingPromos.observe(viewLifecycleOwner) { ongoingPromoAdapter.submitList(it) }
    loadVisibilitySummary()
  }

  // Requests the promo summary only once both the item and its promo types are known
  fun loadVisibilitySummary() {
    val mItemSku = itemSku ?: return
    val mPromoTypes = promoTypes ?: return
    viewModel.getPromoVisibilitySummary(shouldRefresh, PromoVisibilitySummaryRequest(mItemSku, mPromoTypes), pickUpPointCodes)
  }
}
