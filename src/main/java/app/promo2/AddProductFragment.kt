/*
 * Runs the add-product step of creating a discount: it shows a searchable, paged product list and
 * keeps the chosen SKUs in selectedSkus. When onDataRefresh runs, it merges that selection into
 * the host's discount model. Search text is debounced before it becomes a presenter.search call,
 * and scrolling to the bottom requests the next page through LoadMoreScrollListener. onStart
 * reloads the selection from viewModel, onInitView builds the views and streams, and onDestroyView
 * releases the layout manager and the search subscription. The products list is the same object
 * that the adapter displays and that the scroll listeners measure against.
 */
package app.promo2

import analytics.SessionPreferences
import app.R
import app.databinding.SearchListBinding
import app.order2.DispatchHandler
import app.page.BaseFragmentPage
import app.product.ui.ActionDispatcher as ProductActionDispatcher
import app.promo.presenter.AddProductPresenter
import app.blue3.listeners.DispatchingLambda
import app.support.AppUtils
import app.ui.promotion.CheckChangeListener
import app.ui.promotion.PromoItemAdapter
import app.util4.NotificationHelper
import app.util4.toBooleanOrFalse
import baseview.BaseView
import baseview.PageLifecycleListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountProductUiModel
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AddProductFragment : BaseFragmentPage(), BaseView {

    lateinit var loginSessionRepository: SessionPreferences
    lateinit var presenter: AddProductPresenter
    /**
     * The same list instance is given to the adapter in onInitView, so changes made to it here are
     * the items the adapter shows.
     */
    val products = arrayListOf<ProductPromoUiModel>()
    /**
     * Replaced from viewModel on every onStart. Its size drives the selected-count text and the
     * next-button choice.
     */
    val selectedSkus = mutableSetOf<String>()
    /**
     * In onDataRefresh, each SKU listed here has its first matching entry removed from the
     * discount's products.
     */
    val skusToRemove = mutableSetOf<String>()
    /**
     * Case 1 listener: on a downward scroll that reaches the bottom, it requests the next page and
     * then detaches itself.
     */
    val pageScrollListener = LoadMoreScrollListener(this, 1)

    /**
     * Set to true by the case 0 listener when the last fully visible row is the last product, and
     * set to false otherwise.
     */
    var reachedEnd = false
    /**
     * Case 0 listener: once scrolling stops, it either requests more items or re-attaches
     * pageScrollListener.
     */
    val endScrollListener = LoadMoreScrollListener(this, 0)
    lateinit var viewBinding: SearchListBinding
    var adapter: PromoItemAdapter? = null
    /**
     * Read from the ADD_MORE_PRODUCT argument in onCreate. It decides whether onDataRefresh
     * navigates back or opens the product detail page.
     */
    var addMoreProduct: Boolean = false
    var layoutManager: LinearLayoutManager? = null
    lateinit var onSelectAllCheckedChangeListener: CheckChangeListener
    /**
     * Kept so that onDestroyView can stop the debounced search stream along with the view.
     */
    private var searchDisposable: Disposable? = null

    override fun getPresenter(): PageLifecycleListener {
        return presenter
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.promotion.view.impl.discount.AddProductFragment"
    }

    override fun getScreenName(): String {
        return "Promo Discount - Create Promo Discount Add Product Page"
    }

    /**
     * Tracks the Add click only when attached to a context, then applies removals before
     * additions. Example: products [A, B] with skusToRemove {A} and selectedSkus {B, C} ends as
     * [B, C], where C is a new model holding only its SKU.
     */
    override fun onDataRefresh() {
        val context = context
        if (context != null) {
            loginSessionRepository.apply {
                refresh()
                NotificationHelper.trackEvent(context, userUsername, businessPartnerCode, screenName, "Button", "Click", "Add")
            }
        }
        val discountModel = viewModel
        skusToRemove.forEach { sku ->
            discountModel.discount.products.firstOrNull { it.productSku == sku }?.run {
                discountModel.discount.products.remove(this)
            }
        }
        selectedSkus.forEach { sku ->
            if (discountModel.discount.products.none { it.productSku == sku }) {
                discountModel.discount.products.add(CreateDiscountProductUiModel(productSku = sku))
            }
        }
        if (addMoreProduct) {
            viewModel.onBackPressed()
        } else {
            // The detail page opens only when the host is CreateDiscountAddActivity; with any
            // other host, nothing further happens.
            if (viewModel is CreateDiscountAddActivity) {
                val discountModel = viewModel as CreateDiscountAddActivity
                // The flag is raised on the host before the detail page replaces this one.
                discountModel.hasPendingChanges = true
                val fragment = PromoProductDetailFragment()
                discountModel.supportFragmentManager.beginTransaction().apply {
                    replace(discountModel.viewBinding.container.id, fragment, null)
                    // Adding to the back stack means Back returns to this fragment instead of
                    // leaving the host.
                    addToBackStack(null)
                    commit()
                }
                // Title and action button are updated from the new fragment after commit is
                // scheduled, so the host's chrome matches the page being shown.
                discountModel.updateTitle(fragment)
                discountModel.updateActionButtonText(fragment)
            }
        }
    }

    override fun showLoadingDialog() {
        viewBinding.refreshLayout.isRefreshing = true
    }

    override fun dismissLoadingDialog() {
        viewBinding.refreshLayout.isRefreshing = false
    }

    /**
     * Uses the current search bar text. restartPage is false when called from the scroll
     * listeners, which ask for a further page of the same query.
     */
    fun searchProducts(restartPage: Boolean) {
        presenter.search(viewBinding.searchBarBinding.editText.text.toString(), restartPage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Missing arguments or a missing key both resolve to false.
        addMoreProduct = arguments?.getBoolean("ADD_MORE_PRODUCT", false).toBooleanOrFalse()
    }

    fun updateSelectedCount() {
        // The format string receives the selection size, so three selected SKUs fill its
        // placeholder with 3.
        viewBinding.emptyText.text = getString(R.string.page_selected_product_count).format(selectedSkus.size)
    }

    fun updateNextButton() {
        // The branch depends only on whether any SKU is selected: an empty selection calls
        // setupViews, any other calls loadData.
        if (selectedSkus.isEmpty()) {
            viewModel.setupViews()
        } else {
            viewModel.loadData()
        }
    }

    fun updateSelectAllCheckbox() {
        // The listener is detached before setChecked so that changing the box in code does not run
        // the select-all handler. It is attached again afterwards.
        viewBinding.selectCheckBox.setOnCheckedChangeListener(null)
        // An empty product list counts as not all selected, so the box stays unchecked.
        val isAllSelected = products.isNotEmpty() && products.all { it.selected }
        viewBinding.selectCheckBox.setChecked(isAllSelected)
        viewBinding.selectCheckBox.setOnCheckedChangeListener(onSelectAllCheckedChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the layout manager cleared, the case 0 scroll listener skips its position check
        // instead of reading a destroyed view.
        layoutManager = null
        searchDisposable?.dispose()
        searchDisposable = null
    }

    override fun onInitView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate<SearchListBinding>(inflater, R.layout.fragment_promotion_add_product, container, false)
        // The listener is created here and kept in a field, so updateSelectAllCheckbox can
        // re-attach the same instance.
        onSelectAllCheckedChangeListener = CheckChangeListener(this, 2)
        viewBinding.selectCheckBox.setOnCheckedChangeListener(onSelectAllCheckedChangeListener)
        viewBinding.refreshLayout.setOnRefreshListener(DispatchHandler(this, kind = 6))
        val context = context
        // Without a context, no adapter is created and the list stays empty.
        adapter = if (context != null) PromoItemAdapter(context, loginSessionRepository, ProductActionDispatcher(this, 23)) else null
        adapter?.setItems(products)
        layoutManager = LinearLayoutManager(this.context)
        viewBinding.itemList.setLayoutManager(layoutManager)
        viewBinding.itemList.setAdapter(adapter)
        viewBinding.itemList.addOnScrollListener(pageScrollListener)
        viewBinding.searchBarBinding.editText.setHint(getString(R.string.search))
        val searchHandler = DispatchingLambda(this, kind = 25)
        // Each text change waits 1000 ms of silence, is mapped to a String by ActionDispatcher
        // case 0, and is then delivered on the main thread to the search handler. Typing "ab"
        // quickly therefore yields one search, not two.
        searchDisposable = AppUtils.textChanges(viewBinding.searchBarBinding.editText)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .map(DispatchHandler(ActionDispatcher(caseIndex = 0), kind = 7))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(DispatchHandler(searchHandler, kind = 8))
        return viewBinding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The reset item is shown only if the menu contains it; a missing item is ignored.
        menu.findItem(R.id.action_reset)?.setVisible(true)
    }

    override fun onResume() {
        super.onResume()
        // Tracking is skipped when the fragment is not attached to a context.
        val context = context ?: return
        val model = getOpenScreenTrackerModel(loginSessionRepository.userUsername, loginSessionRepository.businessPartnerCode)
        NotificationHelper.sendTrackerModel(context, model)
    }

    override fun onStart() {
        super.onStart()
        // Clearing before addAll makes viewModel the single source of the selection on each start,
        // discarding any earlier in-memory picks.
        selectedSkus.apply {
            clear()
            addAll(viewModel.getProductSkus())
        }
        updateSelectedCount()
        updateNextButton()
    }
}
