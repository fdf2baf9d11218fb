/*
 * Bottom sheet that lists recommended product names on the add/edit product screen. When its view
 * is created it copies the recommendations from the hosting AddEditProductActivity's view model
 * into its own recommendation view model, whose LiveData observer drives the list.
 * showProductNameRecommendationBottomSheet opens a detail dialog for one position. Tracking goes
 * through trackRecommendationEvent, which reads the activity-scoped AddEditProductViewModel and
 * loginSessionRepository, so that property must be set before onViewCreated in add mode. binding2
 * is non-null only between createContentView and onDestroyView.
 */
package app.product.ui

import androidx.core.os.bundleOf
import com.midarix.blibli.mta.product.model.ProductRecommendationNameLoadMoreUiModel
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.AppViewModelFactory
import analytics.SessionPreferences
import app.base.extension.ListDividerDecoration
import app.binding.ProductNameRecommendationBinding as LayoutBinding
import app.product.creation.AddEditProductViewModel
import app.product.creation.ProductNameRecommendationViewModel
import app.product.mapper.buildTrackerCodeWithDefaults
import app.product.variant.ProductRecommendationNameAdapter
import app.ui.action.ActionDispatcher
import app.ui.action.DispatchLambda
import androidx.fragment.app.createViewModelLazy
import app.util.CollectionUtils
import app.util4.AppUtils2
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import productui.BinaryCallback as LambdaDispatcher

class ProductNameRecommendationBottomSheet : BaseDialogFragment() {
    var binding2: LayoutBinding? = null
    /**
     * Null when the fragment is detached or its host is not an AddEditProductActivity; callers
     * fall back to empty values then.
     */
    private var activityHost: AddEditProductActivity? = null
    lateinit var trackerHelper: AppViewModelFactory
    var listener: ProductNameRecommendationListener? = null
    lateinit var loginSessionRepository: SessionPreferences

    /**
     * Created without synchronisation, so its first access must not race across threads; it wraps
     * the fragment itself, since ActivityAccessor kind 2 returns the fragment.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ProviderAccessor(ActivityAccessor(this, 2), 5))
    /**
     * Store and extras are taken from whatever ownerLazy resolves to, and the factory comes from
     * RecommendationLambda kind 0.
     */
    val recommendationViewModel = createViewModelLazy(
        ProductNameRecommendationViewModel::class,
        ViewModelDelegateLambda(ownerLazy, 6) as () -> androidx.lifecycle.ViewModelStore,
        ViewModelDelegateLambda(ownerLazy, 7) as () -> androidx.lifecycle.viewmodel.CreationExtras,
        RecommendationLambda(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
    )
    /**
     * Uses the activity's ViewModelStore and default extras, so it is the instance kept in the
     * activity's store rather than one owned by this sheet.
     */
    private val addProductViewModel = createViewModelLazy(
        AddEditProductViewModel::class,
        ActivityAccessor(this, 0) as () -> androidx.lifecycle.ViewModelStore,
        ActivityAccessor(this, 1) as () -> androidx.lifecycle.viewmodel.CreationExtras,
        RecommendationLambda(this, 1) as () -> androidx.lifecycle.ViewModelProvider.Factory,
    )
    val adapter = lazy(LazyThreadSafetyMode.NONE, RecommendationLambda(this, 2))

    override fun createContentView(): View {
        binding2 = LayoutBinding.inflateCheckbox(layoutInflater)
        return binding2!!.constraintLayout
    }

    override fun getLogName() = "com.midarix.blibli.mta.product.view.ProductNameRecommendationBottomSheet"
    /**
     * Empty when there is no AddEditProductActivity host.
     */
    override fun getScreenName() = activityHost?.screenName ?: ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a different host context leaves activityHost null instead of throwing.
        activityHost = context as? AddEditProductActivity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Assumes the base class creates a BottomSheetDialog; any other dialog type makes this
        // cast throw.
        dialog.setOnShowListener(ContextShowListener(1, dialog as BottomSheetDialog, this))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view binding after its view is gone; onViewCreated
        // relies on it being non-null again.
        binding2 = null
    }

    override fun onDetach() {
        super.onDetach()
        activityHost = null
        // Releases the activity and listener references once the fragment is detached.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding2!!
        b.quaternary.setOnCheckListener(LambdaDispatcher(2, b, this) as (Boolean, Boolean) -> Unit)
        // Clicks on keys pass a 1000 ms throttle before reaching ActionDispatcher kind 4.
        AppUtils2.onThrottledClick(b.keys, 1000L, ActionDispatcher(4, this, b))
        // The list setup is skipped entirely if the fragment has no context.
        context?.let { ctx ->
            b.tertiary.layoutManager = LinearLayoutManager(ctx)
            b.tertiary.adapter = adapter.value as ProductRecommendationNameAdapter
            b.tertiary.addItemDecoration(ListDividerDecoration(ctx))
        }
        // Bound to viewLifecycleOwner so updates stop with the view, the point at which binding2
        // is cleared.
        recommendationViewModel.value.nameRecommendations.observe(
            viewLifecycleOwner,
            TypedCallbackObserver(8, DispatchLambda(this, 6)),
        )
        // An empty list is used when there is no host or toListOrNull yields null.
        recommendationViewModel.value.nameRecommendations.value =
            activityHost?.let { CollectionUtils.toListOrNull(it.viewModel.productRecommendations) } ?: emptyList<Any>()
        // Sent as an impression, subject to the add-mode check in trackRecommendationEvent.
        trackRecommendationEvent(this, "See list", "componentImpression")
    }

    /**
     * Opens the detail of the recommended product at [productRecommendationPosition] (the detail dialog,
     * ProductFormViewModel, reads it from "recommendationPosition") and tracks the tap with that product's code; a
     * position outside the list tracks an empty code.
     */
    fun showProductNameRecommendationBottomSheet(productRecommendationPosition: Int) {
        // Shown in childFragmentManager, so the detail dialog belongs to this sheet.
        val detailSheet = ProductFormViewModel().apply {
            arguments = bundleOf("recommendationPosition" to productRecommendationPosition)
        }
        detailSheet.show(childFragmentManager, "ProductNameRecommendationBottomSheet")
        // A non-list value, or an entry of another type, also yields a null item and therefore an
        // empty tracked code.
        val recommendations = recommendationViewModel.value.nameRecommendations.value as? List<*>
        val item = recommendations?.getOrNull(productRecommendationPosition) as? ProductRecommendationNameLoadMoreUiModel
        trackRecommendationEvent(this, item?.productRecommendationNameUiModel?.productCode.orEmpty(), "buttonIconClick")
    }

    companion object {
        /**
         * Sends one tracker event with the given action type and value, but only for a new product
         * that is neither being edited nor in correction.
         */
        fun trackRecommendationEvent(
            fragment: ProductNameRecommendationBottomSheet,
            placeHolderValue: String,
            actionType: String,
        ) {
            // Returns without tracking when the fragment is detached.
            val context = fragment.context ?: return
            // The first read here creates or fetches the activity-scoped view model.
            val vm = fragment.addProductViewModel.value
            if (!vm.editMode && !vm.needsCorrection) {
                val sp = fragment.loginSessionRepository
                val bpCode = sp.getBusinessPartnerCode()
                val userId = sp.getPartnersUserId()
                // The tracker code is built from the current add/edit UI state and its draft.
                val ui = vm.observeAddEditProduct().value
                NotificationHelper.sendTrackerModel(
                    context,
                    TrackerModel(
                        actionType, userId, bpCode, "Add Product Page", null, null,
                        placeHolderValue, ui.buildTrackerCodeWithDefaults(ui.draft), null, null,
                        null, null, null, false, "Recommended product name list bottom sheet",
                    ),
                )
            }
        }
    }
}
