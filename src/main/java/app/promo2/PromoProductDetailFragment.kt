/*
 * Shows the product list step of creating or editing a promo discount inside the host activity
 * reached through viewModel, and controls its submit button and final result. The adapter is built
 * in onCreate with the remote-config minimum price, the selected language and the edit-active
 * flag, then attached to the list in onInitView. Product lists arrive through updateProductList,
 * which drops items marked for delete, reapplies PromoEligibility and refreshes the submit button
 * from the presenter's active items. When the host is CreateDiscountEditActivity with an ACTIVE
 * discount, the button stays disabled and the title and image are hidden. returnToDiscountList
 * ends the flow by returning a result or by opening DiscountActivity.
 */
package app.promo2

import androidx.core.content.ContextCompat
import analytics.SessionPreferences
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.bubble.TooltipBuilder
import app.bubble.TooltipContent
import app.bubble.TooltipPosition
import app.core.LanguageRepository
import app.databinding.ButtonListBaseBinding
import app.device.CursorUtils
import app.dialog4.WarningDialog
import app.product.creation.PickupPointSelector
import app.promotion.ui.PromoSupplierFunction
import app.remoteconfig.RemoteConfigStore
import app.util4.dpToPx
import app.router.LevelRouter
import app.ui.promotion.PromoProductAdapter
import app.util4.NotificationHelper
import app.util4.gone
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountProductItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import app.promo.presenter.PromoProductDetailPresenter
import app.page.BaseFragmentPage
import eligibility.PromoEligibility
import javax.inject.Inject
import app.tooltip.ImageLoader
import baseview.BaseView
import baseview.PageLifecycleListener
import com.midarix.blibli.mta.R

class PromoProductDetailFragment : BaseFragmentPage(), ImageLoader, BaseView {

    @Inject
    internal lateinit var presenter: PromoProductDetailPresenter

    override fun getPresenter(): PageLifecycleListener = presenter

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var splashScreenRemoteConfigRepository: RemoteConfigStore

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    var selectedProduct: ProductPromoItemUiModel? = null
    /**
     * Assigned in onInitView; updateProductCount, showTooltip and both button methods touch it, so
     * they must not run before the view is created.
     */
    private lateinit var viewBinding: ButtonListBaseBinding
    /**
     * Built in onCreate, which runs before onInitView attaches it to the recycler view; it keeps
     * the edit-active value read at that moment even if the host's discount status changes later.
     */
    lateinit var adapter: PromoProductAdapter
    /**
     * Created in onCreate and handed to the adapter, then cleared in onDestroyView.
     */
    private var adapterCallback: DelegateWrapper? = null

    override fun onViewReady() {
        presenter.markReload()
        presenter.loadProducts()
    }

    override fun getLogName(): String
        = "com.midarix.blibli.mta.root.module.promotion.view.impl.discount.PromoProductDetailFragment"

    override fun getScreenName(): String
        = "Promo Discount - Create Promo Discount Product Detail Page"

    override fun onDestroyView() {
        super.onDestroyView()
        adapterCallback = null
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_promo_product_detail, container, false)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.button.setOnClickListener(PromoQuotaClickListener(this, 0))
        // Same rule as updateSubmitButtonState: an ACTIVE discount being edited starts with the
        // submit button disabled, and the title text and image are hidden as well.
        if (viewModel is CreateDiscountEditActivity &&
            isDiscountEditActive
        ) {
            disableSubmitButton()

            viewBinding.titleText.gone()
            viewBinding.imageView.gone()
        }
        viewBinding.titleText.setOnClickListener(PromoQuotaClickListener(this, 1))
        return viewBinding.root
    }

    /**
     * Quota type of the host's discount, falling back to "PROMO_STOCK" when the discount has none;
     * every eligibility pass reads it afresh.
     */
    val promoQuotaType: String
        get() {
            val type = viewModel.discount.promoQuotaType
            return type ?: "PROMO_STOCK"
        }

    /**
     * True only when the host is CreateDiscountEditActivity and its discountStatus equals "ACTIVE"
     * exactly; the comparison is case-sensitive, so "active" gives false.
     */
    val isDiscountEditActive: Boolean
        get() {
            if (viewModel !is CreateDiscountEditActivity) {
                return false
            }
            val editActivity = viewModel as CreateDiscountEditActivity
            return editActivity.discountStatus == "ACTIVE"
        }

    /**
     * Reapplies eligibility to each of the presenter's active items with the current minimum price
     * and quota type, passing forceChange through, and flags every item as changed whether or not
     * its eligibility moved.
     */
    fun markItemsChanged(forceChange: Boolean) {
        for (item in presenter.getActiveItems()) {
            PromoEligibility.applyEligibility(
                item,
                splashScreenRemoteConfigRepository.minimumProductPrice,
                promoQuotaType,
                forceChange
            )
            item.valueChanged = true
        }
    }

    /**
     * Substitutes the number of the presenter's active items into the heading format string, e.g.
     * four items give the heading with 4 filled in.
     */
    fun updateProductCount() {
        val count = presenter.getActiveItems().size
        val subtitle = String.format(getString(R.string.create_promo_available_products_heading), count)
        viewBinding.subtitleText.setText(subtitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        adapterCallback = DelegateWrapper(this)
        val minimumProductPriceStandard = splashScreenRemoteConfigRepository.minimumProductPrice
        val language = languagePreferenceRepository.getSelectedLanguage()
        // isDiscountEditActive reads viewModel, so the host activity must already be available at
        // this point.
        val isEditActive = isDiscountEditActive
        adapter = PromoProductAdapter(
            minimumProductPriceStandard,
            language,
            isEditActive,
            this,
            this,
            adapterCallback
        )
    }

    /**
     * Forces eligibility on all active items first, then branches on presenter.hasValidItems: with
     * valid items the user is asked to confirm a reset with proceed or cancel; otherwise the
     * adapter is emptied and a no-products notice is shown with its negative button hidden.
     */
    override fun onDataRefresh() {
        markItemsChanged(true)
        if (presenter.hasValidItems()) {
            if (context == null) return
            WarningDialog(
                context = requireContext(),
                title = getString(R.string.notification_warning),
                messageDescription = getString(R.string.create_promo_reset_data_confirmation_text),
                onPositiveClickListener = PromoSupplierFunction(this, 18) as () -> Unit,
                onNegativeClickListener = PickupPointSelector(default = 18) as () -> Unit
            ).apply {
                setPositiveText(getString(R.string.action_proceed))
                setNegativeText(getString(R.string.action_cancel))
                show()
            }
        } else {
            // The list is cleared before the context check, so it empties even when the fragment
            // is detached and no dialog can be shown.
            adapter.clearItems()
            if (context == null) return
            WarningDialog(
                context = requireContext(),
                title = getString(R.string.create_promo_no_products_title),
                messageDescription = getString(R.string.create_promo_no_products_description),
                onPositiveClickListener = PickupPointSelector(default = 18) as () -> Unit,
                onNegativeClickListener = PickupPointSelector(default = 18) as () -> Unit
            ).apply {
                hideNegativeButton()
                setNegativeText(getString(R.string.action_close))
                show()
            }
        }
    }

    /**
     * The lookup is left entirely to the host's findProductItem; productUrl may be null.
     */
    fun getProductItem(
        productSku: String,
        itemSku: String,
        productUrl: String?
    ): CreateDiscountProductItemUiModel? {
        return viewModel.findProductItem(productSku, itemSku, productUrl)
    }

    /**
     * Does nothing once the fragment has no context.
     */
    override fun showTooltip(view: View, screenId: Int) {
        context ?: return
        val displayMetrics: DisplayMetrics = CursorUtils.getDisplayMetrics(requireContext())
        // Index 1 receives the view's top in screen pixels and adding the height gives its bottom,
        // e.g. top 1500 and height 100 on a 2000px-high screen leave 400px below, so the tooltip
        // opens on TOP.
        val locationArray = IntArray(2)
        view.getLocationOnScreen(locationArray)
        val top = locationArray[1]
        val bottom = view.height + top
        // Open above the anchor when less than 720px remain below it.
        val popupGravity = if (displayMetrics.heightPixels - bottom < 720) {
            TooltipPosition.TOP
        } else {
            TooltipPosition.BOTTOM
        }
        val content = TooltipContent().apply {
            setDismissible(true)
            enableArrow()
            enableShadow()
        }.build()
        // Tooltip width is capped at 60% of the screen width, e.g. a 1080px-wide screen gives
        // 648px.
        val tooltipWidth = (requireContext().resources.displayMetrics.widthPixels * 0.6).toInt()
        val tooltip = TooltipBuilder(requireContext()).apply {
            setAnchor(
                view,
                dpToPx(16),
                dpToPx(12),
                8
            )
            setMaxWidth(tooltipWidth)
            setText(screenId)
            setContent(content)
        }.build()
        tooltip.show(viewBinding.root, popupGravity)
    }

    /**
     * Only items not marked for delete reach the adapter, and eligibility is applied without
     * forcing, unlike onDataRefresh.
     */
    fun updateProductList(productItems: List<ProductPromoItemUiModel>) {
        val activeProducts = ArrayList<ProductPromoItemUiModel>()
        for (product in productItems) {
            if (!product.markForDelete) {
                activeProducts.add(product)
            }
        }
        for (product in activeProducts) {
            PromoEligibility.applyEligibility(
                product,
                splashScreenRemoteConfigRepository.minimumProductPrice,
                promoQuotaType,
                false
            )
        }
        adapter.setItems(activeProducts)
        // The button state comes from presenter.getActiveItems(), not from the list just handed to
        // the adapter.
        updateSubmitButtonState()
    }

    /**
     * Counts active items that are not disabled, e.g. three active items with two disabled give 1,
     * so the button is enabled unless an ACTIVE discount is being edited.
     */
    fun updateSubmitButtonState() {
        var activeCount = 0
        val activeItems = presenter.getActiveItems()
        if (activeItems.isNotEmpty()) {
            for (product in activeItems) {
                if (!product.disabled) {
                    activeCount++
                }
            }
        }
        // With no enabled item, or while an ACTIVE discount is being edited, the button is
        // disabled and the method returns early, so viewModel.loadData() runs only on the enabled
        // path; CreateDiscountAddActivity hosts get setupViews() instead.
        if (activeCount == 0 || isDiscountEditActive) {
            disableSubmitButton()
            val discountEditActive = viewModel is CreateDiscountAddActivity
            if (discountEditActive) {
                viewModel.setupViews()
            }
            return
        }
        viewBinding.button.isClickable = true
        // The button becomes clickable even without a context; only its styling needs one.
        if (context != null) {
            viewBinding.button.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ctp2_bg_button
                )
            )
            viewBinding.button.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ctp2_color_green_500
                )
            )
        }
        viewModel.loadData()
    }

    /**
     * Turns off clicks first, then applies the disabled background and text colour when a context
     * is available.
     */
    fun disableSubmitButton() {
        viewBinding.button.isClickable = false
        if (context != null) {
            viewBinding.button.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ctp2_bg_button_disabled
                )
            )
            viewBinding.button.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.ctp2_color_green_disable
                )
            )
        }
    }

    /**
     * Delete is shown only for CreateDiscountAddActivity hosts; the safe call skips menus that
     * lack the item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.action_delete)?.setVisible(
            viewModel is CreateDiscountAddActivity
        )
    }

    /**
     * Sends the open-screen tracker with the session's username and business partner code each
     * time the page resumes; skipped when detached.
     */
    override fun onResume() {
        super.onResume()
        val context = context ?: return
        val model: TrackerModel = getOpenScreenTrackerModel(
            loginSessionRepository.getUserUsername(),
            loginSessionRepository.getBusinessPartnerCode()
        )
        NotificationHelper.sendTrackerModel(context, model)
    }

    /**
     * Formats message into the success text, then returns it as a result when the host was started
     * for a result, or opens DiscountActivity with it; the host finishes on both paths.
     */
    fun returnToDiscountList(message: String?) {
        val successMessage = String.format(
            getString(R.string.discount_edit_success_message_format),
            message
        )
        // False only when editing, so new discounts send true under both key names.
        val showFenviVo = viewModel !is CreateDiscountEditActivity
        // The result path and the new-activity path use different extra keys for the same two
        // values.
        if (viewModel.callingActivity != null) {
            val intent = Intent()
            intent.putExtra("message", successMessage)
            intent.putExtra("SHOW_CREATE_DISCOUNT_SFS", showFenviVo)
            viewModel.setResult(Activity.RESULT_OK, intent)
            viewModel.finish()
        } else {
            try {
                val intent = Intent(viewModel, DiscountActivity::class.java)
                intent.putExtra("discountListMessage", successMessage)
                intent.putExtra("discountListShowSellerFenviVo", showFenviVo)
                viewModel.startActivity(intent)
            } catch (e: Exception) {
                LevelRouter.logger.logError(e.message, e)
            }
            viewModel.finish()
        }
    }

    companion object {
        /** The product picker's argument keys (PromoDetailWebViewFragment hands them to the picker page). */
        const val SOURCE: String = "source"
        const val CATEGORY_CODE: String = "categoryCode"
        const val CATEGORY_NAME: String = "categoryName"
        const val PROMO_TYPE: String = "promoType"
    }
}
