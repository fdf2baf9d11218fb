@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.resource.ResourceProvider
import app.core.LanguageRepository as LanguagePreferenceRepository
import app.databinding.FragmentPriceAndStockBasicInfoBinding
import app.product.adapter.PriceAndStockAdapter
import app.product.data.ProductRepository
import app.product.edit.ProductEditFragmentBase as BaseNewProductFragment
import app.product.edit.ProductEditBaseActivity
import app.product.mapper.getCategories
import app.util4.toPx
import app.ui.manager.DialogManager
import blue3.dropdown.DropdownDividerDecoration
import app.util4.NotificationHelper
import app.util4.orFalse
import app.util4.orZero
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PriceAndStockBasicInfoFragment : BaseNewProductFragment() {

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var languagePreferenceRepository: LanguagePreferenceRepository

    /**
     * Prices are formatted with the separators of the app's chosen language rather than the device
     * locale. The repository is read only on first use, after injection.
     */
    private val priceFormatter by lazy {DecimalFormat().apply { decimalFormatSymbols = DecimalFormatSymbols(Locale(languagePreferenceRepository.getLanguage())) }}

    private var binding: FragmentPriceAndStockBasicInfoBinding? = null
    /**
     * Starts at position 0; scrollToItem switches it off and on around programmatic scrolls.
     */
    private val scrollListener = PriceTemplateScrollListener(this, 0)
    private val priceStockAdapter by lazy (LazyThreadSafetyMode.NONE) {PriceAndStockAdapter()}
    override val listAdapter: PriceAndStockAdapter get() = priceStockAdapter
    /**
     * Valid only between onCreateView and onDestroyView, since the binding is cleared when the
     * view is destroyed.
     */
    override val recyclerView: RecyclerView get() = binding!!.rvPriceAndStockBasicInfo

    override fun refreshList() {
        // Tied to the view lifecycle, so a refresh that is still waiting is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            refreshAfterDelay()
        }
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.product.view.PriceAndStockBasicInfoFragment"

    override fun getScreenName(): String =
        pageTitle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPriceAndStockBasicInfoBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep a destroyed view alive while it
        // sits on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addItemDecoration(DropdownDividerDecoration(recyclerView.context, dividerResId = R.drawable.background_divider_lines))
        recyclerView.adapter = listAdapter

        // Observing with viewLifecycleOwner stops updates once the view is gone and avoids
        // duplicate observers when the view is recreated.
        getViewModel().productItemsLiveData.observe(viewLifecycleOwner) { onProductItemsChanged(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().scrollToItemEvent.collect { scrollToItem(it) }
        }

        // free sample products are neither displayable nor buyable
        if (priceAndStockViewModel.getAddEditProductUiModel().productInformationUiModel.freeSample) {
            // This runs only when the view is created; if freeSample is switched later, items are
            // not reset here.
            getViewModel().productItems.forEach {
                it.displayable = false
                it.buyable = false
            }
        }
    }

    suspend fun refreshAfterDelay() {
        // The 200 ms wait gives pending item updates time to settle before the whole list is
        // rebound.
        delay(200L)
        listAdapter.markBound()
        listAdapter.notifyDataSetChanged()
    }

    private suspend fun scrollToItem(position: kotlin.Pair<Int, Boolean>?) {
        delay(200L)
        // A null event scrolls to position 0.
        val pos = position?.first.orZero()
        recyclerView.post {
            // Scrolling to the top deactivates the listener so its position callbacks don't fight
            // the smooth scroll.
            if (pos == 0) {
                scrollListener.setActive(false)
            }
            recyclerView.smoothScrollToPosition(pos)
            // Reactivated on a later frame, after the scroll has started; for other positions this
            // call has no effect because the listener was never turned off.
            recyclerView.post { scrollListener.setActive(true) }
        }
    }

    fun sendPriceStockTracker(action: String, label: String, priceStockType: String? = null, locationCode: String? = null) {
        // Tracking is sent only for a new product, never during revision or edit.
        if (!getViewModel().getAddEditProductUiModel().revision && !getViewModel().getAddEditProductUiModel().editFlow) {
            // Skipped when the fragment is detached and has no context.
            context?.let {
                val brand = loginSessionRepository.getSeller()
                val defaultCategoryId = loginSessionRepository.getDefaultCategoryId()
                val title = pageTitle
                val categories = getCategories(getViewModel().getAddEditProductUiModel(), getViewModel().getAddEditProductUiModel().draft, null)

                NotificationHelper.sendTracker(
                    it,
                    TrackerModel(
                        label, defaultCategoryId, brand, title, null,
                        null, action, categories, null,
                        null, locationCode, null, null, false,
                        priceStockType
                    )
                )
            }
        }
    }

    private fun onProductItemsChanged(productItems: List<ProductItemUiModel>) {
        listAdapter.setItems(productItems)
    }


    private val pageTitle: String
        get() = if (loginSessionRepository.isCncSeller()) {
            "Add Product Price & Stock CnC Page"
        } else {
            "Add Product Price & Stock Page"
        }

    fun isCncEnabled(): Boolean {
        // False when the host is not a ProductEditBaseActivity.
        return (activity as? ProductEditBaseActivity)?.isProductEdit().orFalse();
    }

    override fun onPositionChanged(position: Int) {
        getViewModel().updateSelectedPosition(position)
    }

    override fun onDataChanged() {
        binding!!.rvPriceAndStockBasicInfo.scrollToPosition(0)
    }

    companion object {
        val SCROLL_OFFSET = 140.toPx()
    }
}
