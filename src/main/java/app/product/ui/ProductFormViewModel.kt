/*
 * A dialog fragment that shows the detail of one product name recommendation and lets the user
 * apply it to the add/edit product form in AddEditProductActivity. It gets an
 * AddEditProductViewModel and its own RecommendationDetailViewModel lazily. onViewCreated reads
 * the recommendation position from the arguments, pushes that recommendation into the detail view
 * model, and loads the product. The load's success and error are sent to ProductDetailCallback on
 * the detail view model. applyRecommendation then passes the loaded edit model, or a new load
 * request, back to the form and dismisses the dialog. Each call to the host casts listener to
 * AddEditProductActivity.
 */
package app.product.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import analytics.SessionPreferences
import app.util4.orDefault
import adapter.AppViewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.product.callback.RecommendationListener
import product.addedit.ProductPreviewController
import app.product.creation.AddEditProductViewModel
import app.product.creation.CallbackAdapter
import app.product.creation.ProductDetailCallback
import app.product.creation.RecommendationDetailViewModel
import app.product.creation.RecommendationUpdate
import app.product.mapper.buildTrackerCodeWithDefaults
import app.ui.binding6.ProductRecommendationDetailBinding as LayoutBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.util4.AppUtils2
import app.util4.NotificationHelper
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import kotlinx.coroutines.launch

class ProductFormViewModel : BaseDialogFragment() {
    var binding: LayoutBinding? = null
    // The producers are the compiled form's function objects (store, extras, factory), typed as the lazy wants them.
    val productViewModel: Lazy<AddEditProductViewModel> = createViewModelLazy(
        AddEditProductViewModel::class,
        FragmentViewModelSupplier(0, this) as () -> ViewModelStore,
        FragmentViewModelSupplier(1, this) as () -> CreationExtras,
        BottomSheetActionHandler(this, 1) as () -> ViewModelProvider.Factory
    )
    /**
     * The owner is worked out at most once, without locking (LazyThreadSafetyMode.NONE), and the
     * store and extras producers both read that same owner.
     */
    val recommendationViewModel: Lazy<RecommendationDetailViewModel> =
        lazy(LazyThreadSafetyMode.NONE, ProviderAccessor(FragmentViewModelSupplier(2, this), 8)).let { ownerLazy ->
            createViewModelLazy(
                RecommendationDetailViewModel::class,
                ViewModelDelegateLambda(ownerLazy, 10) as () -> ViewModelStore,
                ViewModelDelegateLambda(ownerLazy, 11) as () -> CreationExtras,
                BottomSheetActionHandler(this, 0) as () -> ViewModelProvider.Factory
            )
        }
    /**
     * productRepository and recommendationRepository are not read anywhere in this class.
     */
    var productRepository: AppViewModelFactory? = null
    var listener: RecommendationListener? = null
    lateinit var loginSessionRepository: SessionPreferences
    @JvmField
    var recommendationRepository: ProductPreviewController? = null
    /**
     * This is the index into the host's recommendation list. onViewCreated sets it, and it is 0
     * when the argument is missing.
     */
    var position = 0

    override fun createView(): View {
        binding = LayoutBinding.inflate(layoutInflater)
        return binding!!.getRootView()
    }

    /**
     * The event is always tracked and the dialog always dismissed. The host's form is changed only
     * while a listener is attached.
     */
    fun applyRecommendation() {
        val model = getViewModel().recommendation
        trackEvent("Apply info", model?.productCode, "Recommended product name bottom sheet")
        val callback = listener
        if (callback != null) {
            val selectedPosition = position
            val editModel = getViewModel().editModel
            val activity = callback as AddEditProductActivity
            // The host's recommendation dialog is its product name recommendation sheet.
            activity.recommendationNameBottomSheet?.dismiss()
            val addEditViewModel = activity.viewModel
            val recommendation = addEditViewModel.getProductRecommendationUiModel(selectedPosition)
            addEditViewModel.selectedRecommendationCode = recommendation.productCode
            // When categoryDetailResponse is present, the loaded model is published and stored as
            // the form's model. Otherwise the form loads the product itself from the
            // recommendation's SKU and code.
            if (editModel.categoryDetailResponse != null) {
                addEditViewModel.publishModel(editModel.addEditProductUiModel)
                addEditViewModel.addEditProductModel = editModel
            } else {
                // The DTO's first slot is the edit flag: the form's current edit mode is kept.
                val isRecommendationFlow = addEditViewModel.editMode
                val productSku = recommendation.skuCode
                val productCode = recommendation.productCode
                addEditViewModel.loadProduct(AddEditProductDTO(isRecommendationFlow, true, productSku, productCode))
            }
        }
        dismiss()
    }

    fun getViewModel(): RecommendationDetailViewModel {
        return recommendationViewModel.value as RecommendationDetailViewModel
    }

    /**
     * Sends an event only when a context exists and the edit model's UI model is neither a
     * revision nor in the edit flow.
     */
    fun trackEvent(action: String, productSKU: String?, triggeredFrom: String) {
        val ctx = context
        if (ctx != null && !getViewModel().editModel.addEditProductUiModel.revision && !getViewModel().editModel.addEditProductUiModel.editFlow) {
            val storeId = loginSessionRepository.businessPartnerCode
            val userId = loginSessionRepository.partnersUserId
            val viewModel = productViewModel.value as AddEditProductViewModel
            val productModel = viewModel.observeAddEditProduct().value as AddEditProductUiModel
            // The tracker's SKU field is built from the form's current model, its draft flag and
            // the given code, which may be null.
            val sku = buildTrackerCodeWithDefaults(productModel, productModel.draft, productSKU)
            val model = TrackerModel(
                "buttonIconClick", userId, storeId, "Add Product Page",
                null, null, action, sku, null, null, null, null, null, false, triggeredFrom)
            NotificationHelper.sendTrackerModel(ctx, model)
        }
    }

    /**
     * Enables or disables contentView and the actionView image button together. The image button
     * also switches between the normal and the disabled copy icon.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        binding!!.contentView.isEnabled = enabled
        (binding!!.actionView as ImageButton).run {
            isEnabled = enabled
            setImageResource(if (enabled) R.drawable.ic_copy_21 else R.drawable.ic_copy_disabled_21)
        }
    }

    override fun dismissLoadingDialog() {
        // Sets the buttons from the current value of isLoading, which has to be a non-null Boolean
        // because of the cast.
        setButtonsEnabled(getViewModel().isLoading.value as Boolean)
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.ProductRecommendationDetailBottomSheet"
    }

    override fun getScreenName(): String {
        val callback = listener
        val screenName = if (callback != null) (callback as AddEditProductActivity).screenName else null
        // Falls back to ProductDefaultsSupplier(12) when there is no listener or its screenName is
        // null.
        return screenName.orDefault(ProductDefaultsSupplier(12)) as String
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK applies the recommendation, and any other result is
        // ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            applyRecommendation()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // listener stays null when the host does not implement RecommendationListener, and then
        // the apply, screen name and loading steps skip the host.
        listener = context as? RecommendationListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle gives null here, and intOrZero turns that into position 0.
        position = AppUtils2.intOrZero(arguments?.getInt("recommendationPosition"))
        // Three throttled taps, each sent to BottomSheetActionHandler with its own index, 2, 3 and
        // 4.
        AppUtils2.onThrottledClick(binding!!.listView, 1000L, BottomSheetActionHandler(this, 2))
        AppUtils2.onThrottledClick(binding!!.contentView, 1000L, BottomSheetActionHandler(this, 3))
        AppUtils2.onThrottledClick(binding!!.actionView, 1000L, BottomSheetActionHandler(this, 4))
        getViewModel().messages.observe(viewLifecycleOwner, createStateObserver(getViewModel()))
        // The buttons follow the detail's loaded flag (RecommendationCoroutine's role, a class declared nowhere).
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().isLoading.collect { loaded -> if (binding != null) setButtonsEnabled(loaded as Boolean) }
        }
        val callback = listener
        if (callback != null) {
            val selectedPosition = position
            val model = (callback as AddEditProductActivity).viewModel.getProductRecommendationUiModel(selectedPosition)
            val detailViewModel = getViewModel()
            // The recommendation is pushed on the detail view model's own scope, so this update is
            // not cancelled when the view is destroyed.
            detailViewModel.viewModelScope.launch { RecommendationUpdate(detailViewModel, model).invoke() }
            val requestViewModel = getViewModel()
            val productCode = model.productCode
            // Only the product code is set, and every other DTO field keeps its default.
            val dto = AddEditProductDTO(productCode = productCode)
            // The product's form model is loaded as the form itself loads it (AddEditProductViewModel.loadProduct).
            val request = AppUtils2.withLoading(
                (productViewModel.value as AddEditProductViewModel).productDtoMapper.loadProduct(dto),
                requestViewModel,
                ErrorDisplayMode.DIALOG
            )
            // Success and error each go to ProductDetailCallback on the detail view model, with
            // indexes 0 and 1.
            val disposable = request.subscribe(
                CallbackAdapter(ProductDetailCallback(requestViewModel, 0), 16),
                CallbackAdapter(ProductDetailCallback(requestViewModel, 1), 17)
            )
            // The subscription is handed to the detail view model through addDisposable, not kept
            // by this fragment.
            requestViewModel.addDisposable(disposable)
        }
    }

    override fun showLoadingDialog() {
        // Both buttons are disabled while loading is shown.
        setButtonsEnabled(false)
    }
}
