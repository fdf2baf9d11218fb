/*
 * Shows the product items of one promo in a list, with pull-to-refresh turned off and more rows
 * loaded as the user scrolls. onCreate reads the promo id, quota type and item status from the
 * arguments. It then builds the adapter once with the selected language, the quota type and two
 * PromoItemActions callbacks. Action 0 shows an ineligible-price tooltip on the tapped view, and
 * action 1 opens ProductItemInfoBottomSheet for the tapped item. Results arrive through
 * showProductItems, which switches between the list and an empty state whose wording depends on
 * productItemStatus.
 */
package app.promo2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.LanguageRepository
import app.di.inject
import app.promo.presenter.ProductItemListPresenter
import app.product.ui.LoadMoreScrollListener2
import app.router.LevelRouter
import app.ui.list.BaseListFragment
import app.ui.list.BaseListView as RecyclerListContract
import app.ui.promotion.ChannelViewHolder
import app.ui.promotion.PromoItemAdapter
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel
import javax.inject.Inject
import com.midarix.blibli.mta.R

class DetailProductItemListFragment: BaseListFragment<ProductItemUiModel, ChannelViewHolder>(), RecyclerListContract {

    override fun getLogName() = "com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DetailProductItemListFragment"

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    /**
     * Null when the argument is missing, while the two strings below fall back to an empty string
     * instead.
     */
    @JvmField
    var promoId: String? = null

    /**
     * Passed into the adapter only when it is built in onCreate, so changing this field later does
     * not reach the adapter.
     */
    @JvmField
    var quotaType = ""

    /**
     * Compared with "REJECTED" in showEmptyState; an empty or unknown status gets the
     * no-eligible-product wording.
     */
    @JvmField
    var productItemStatus = ""

    private lateinit var productItemListAdapterPromo: PromoItemAdapter

    private lateinit var productItemListLayoutManager: LinearLayoutManager

    @Inject
    internal lateinit var presenter: ProductItemListPresenter

    override fun getScreenName() = "Promo Discount Detail Page"

    override fun getPageTitle() = getString(R.string.product_list)

    override fun getPresenter() = presenter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter and language repository are set
        // before any base-class lifecycle code can reach them.
        inject()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        promoId = arguments?.getString("promoId")
        quotaType = arguments?.getString("quotaType") ?: ""
        productItemStatus = arguments?.getString("productItemStatus") ?: ""
        // The adapter is built once per fragment instance, so the language is read only here. The
        // integer picks the behaviour of each PromoItemActions: 0 shows a tooltip on a view, 1
        // opens the item bottom sheet.
        productItemListAdapterPromo = PromoItemAdapter(languagePreferenceRepository.getSelectedLanguage(), quotaType, PromoItemActions(this, 0), PromoItemActions(this, 1))
        productItemListLayoutManager = LinearLayoutManager(context)
    }

    override fun createAdapter() = productItemListAdapterPromo
    // A new layout manager for each view, since the one of a destroyed view stays attached to its list.
    override fun createLayoutManager() = LinearLayoutManager(context).also { productItemListLayoutManager = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is off, so new pages arrive only through the scroll listener added
        // below.
        viewBinding.refreshLayout.isEnabled = false
        viewBinding.recyclerView.addOnScrollListener(LoadMoreScrollListener2(this, productItemListLayoutManager, 15))
    }

    /**
     * Marks the screen unauthorized and leaves it with a back press. If the context is still
     * present, it passes the message, error code, this page's title and screen name to
     * LevelRouter.openURL.
     */
    override fun onUnauthorized(message: String?, errorCode: Int?) {
        unauthorized = true
        activity?.onBackPressed()
        context?.let { ctx ->
            LevelRouter.openURL(1, ctx, null, errorCode, 0, getPageTitle(), null, "Promo Discount Detail Page", message, null, false)
        }
    }

    fun showProductItems(productItems: List<ProductItemUiModel>) {
        // An empty result shows the status-specific empty state, yet the empty list is still handed
        // to the adapter so old rows are cleared.
        if (productItems.isEmpty())
            // The icon and texts given here do not matter, because the override below replaces
            // them.
            showEmptyState(R.drawable.zero_state_product, "", "")
        else
            showList()
        // toList gives the adapter its own list, so later changes to a mutable list from the
        // caller do not show up in the adapter.
        productItemListAdapterPromo.setItems(productItems.toList())
    }

    override fun showEmptyState(icon: Int, title: String, description: String) {
        // The passed icon and texts are ignored; only the "REJECTED" status picks the
        // no-ineligible-product wording, every other status gets the no-eligible wording.
        if (productItemStatus != "REJECTED") super.showEmptyState(R.drawable.zero_state_product, getString(R.string.promo_title_no_eligible_product), getString(R.string.promo_description_no_eligible_product))
        else super.showEmptyState(R.drawable.empty_ineligible_data, getString(R.string.promo_title_no_ineligible_product), getString(R.string.promo_description_no_ineligible_product))
    }
}
