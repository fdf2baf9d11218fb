// Stays out of the build: nothing constructs these ProductFunctionAdapter kinds, and their receivers are missing or classes of other roles.
package app.product.ui

import android.view.View
import android.widget.ScrollView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet as BasicTitleAndDescriptionBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode as LoadingDialogType
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel
import com.midarix.blibli.mta.product.model.ui.ProductRevisionInfoUiModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantDetailImageUiModel
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListParamModel
import countrycode.CountryCodeFragment
import app.ui.dialog.ModalDialogHelper as ConfirmationDialog
import dimens.DimensionUtils as DimensionExtensions
import app.util4.AppUtils2 as CommonExtensions
import app.util4.NotificationHelper as TrackerExtensions
import failure.ErrorType
import formatter.NumberFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import navigation.ImageEditorNavigator
import app.util4.AppUtils2 as NullableExtensions
import productform.AddEditVariantViewModel
import app.product.creation.CategoryRecommendationCallback
import productform.CategoryResponseMapper
import productform.RxCallbackAdapter
import promo.PromoListBottomSheetFactory
import tracking.TrackerLabelBuilder
import variantform.ApplyOtherInfoToEmptyTask
import variantform.CopyItemToAllTask
import variantform.CopyOtherInfoToAllTask
import variantlist.CollapsibleVariantListFragment
import variantlist.ExpandableVariantListFragment

/** Kinds 0-4, 6-28 and the else branch of ProductFunctionAdapter, moved here unchanged. */
class ProductFunctionAdapterUnbuiltKinds(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val functionId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Dispatches on functionId: each branch casts receiver and obj to the types that kind expects,
     * so a mismatch throws ClassCastException. Most kinds return Unit, but kind 7 yields a
     * Boolean, kind 23 yields the formatter's result, kind 26 a nullable string and the else
     * branch a string. Because kind 5 has no branch, functionId 5 lands in the else branch, as
     * does any other unlisted value.
     */
    override fun invoke(obj: Any?): Any? {
        return when (functionId) {
            0 -> {
                val categoryRecommendationUiModel = obj as CategoryRecommendationUiModel
                val addEditProductActivity = this.receiver as AddEditProductActivity
                val viewModel = addEditProductActivity.viewModel
                val categoryId = categoryRecommendationUiModel.id
                // The category fetch is wrapped by CommonExtensions.withLoading with the
                // non-blocking dialog type, and results are delivered on the Android main thread
                // so the callbacks can touch the UI.
                val categoryRequest = CommonExtensions.withLoading(
                    viewModel.categoryRepository.categoryApi.getCategory(categoryId),
                    viewModel,
                    LoadingDialogType.NON_BLOCKING_DIALOG
                ).observeOn(AndroidSchedulers.mainThread())
                // The response goes through CategoryResponseMapper before subscribe;
                // RxCallbackAdapter's second argument picks which adapter role each wrapper plays
                // (0 for the mapper, 1 and 2 for the two callbacks).
                val mappedRequest = categoryRequest.map(RxCallbackAdapter(CategoryResponseMapper(2), 0))
                // Under RxJava's subscribe order, the first consumer takes the success value and
                // the second takes the error; both get the same view model and recommendation, and
                // differ only in their last argument.
                val disposable = mappedRequest.subscribe(
                    RxCallbackAdapter(CategoryRecommendationCallback(viewModel, categoryRecommendationUiModel, 0), 1),
                    RxCallbackAdapter(CategoryRecommendationCallback(viewModel, categoryRecommendationUiModel, 1), 2)
                )
                // The view model keeps the subscription so it can be disposed with the view model
                // rather than outliving the screen.
                viewModel.addDisposable(disposable)
                val categoryName = categoryRecommendationUiModel.name
                // The click is tracked only when adding a product; in edit mode the category
                // request still runs but no tracker event is sent.
                if (!addEditProductActivity.isEditMode()) {
                    val storeId = addEditProductActivity.session.storeId()
                    val userId = addEditProductActivity.session.userId()
                    val screenName = addEditProductActivity.screenName
                    // The tracker label comes from the current add/edit UI model and the entry
                    // point, and the chosen category name goes into the TrackerModel slot after
                    // the two nulls.
                    val trackerLabel = TrackerLabelBuilder.build(
                        addEditProductActivity.viewModel.productState.addEditProductUiModel,
                        addEditProductActivity.entryPoint
                    )
                    TrackerExtensions.track(
                        addEditProductActivity,
                        TrackerModel("buttonIconClick", userId, storeId, screenName, null, null, categoryName, trackerLabel)
                    )
                }
                Unit
            }
            1 -> {
                val view = obj as View
                val addEditProductActivity = this.receiver as AddEditProductActivity
                // A view at the very top gets a fixed 64dp offset; otherwise the scroll stops 16dp
                // above the view. If dpToPx(16) gives 32, a view with top 400 scrolls to y 368,
                // keeping its left as x.
                val scrollY = if (view.top == 0) DimensionExtensions.dpToPx(64) else view.top - DimensionExtensions.dpToPx(16)
                (addEditProductActivity.viewBinding.scrollView as ScrollView).scrollTo(view.left, scrollY)
                Unit
            }
            2 -> {
                val checked = obj as Boolean
                val addEditProductActivity = this.receiver as AddEditProductActivity
                // The switch state is stored before anything else, so refreshFormState below reads
                // the new value.
                addEditProductActivity.switchState.checkedState.value = checked
                // Turning this switch on forces the option toggle off and disables it through the
                // view model; turning it off leaves that toggle as it is.
                if (checked) {
                    (addEditProductActivity.viewBinding.optionLayout.optionToggle as Blue3ToggleWithLabelView)
                        .toggleSwitch.isChecked = false
                    addEditProductActivity.viewModel.setToggleEnabled(false)
                }
                // The form is refreshed on both paths, checked or not.
                addEditProductActivity.refreshFormState()
                Unit
            }
            3 -> {
                val addEditProductActivity = this.receiver as AddEditProductActivity
                // Switching on does not apply the change directly: it only opens a confirmation
                // dialog, and the two AddEditActionHandler kinds (11 for the secondary button, 12
                // for the primary) decide what happens next.
                if (obj as Boolean) {
                    val title = addEditProductActivity.getString(2131952229)
                    val description = addEditProductActivity.getString(2131953453)
                    val dialog = ConfirmationDialog(addEditProductActivity, 2, title, description, 1)
                    dialog.setSecondaryButton(addEditProductActivity.getString(2131952168), AddEditActionHandler(addEditProductActivity, 11) as (ConfirmationDialog) -> Unit)
                    dialog.setPrimaryButton(addEditProductActivity.getString(2131952396), AddEditActionHandler(addEditProductActivity, 12) as (ConfirmationDialog) -> Unit)
                    // Passing false to showDialog is the same choice kind 9 makes; kind 15 passes
                    // true.
                    dialog.showDialog(false)
                } else {
                    // Switching off needs no confirmation: the state is cleared and the form
                    // refreshed at once.
                    addEditProductActivity.switchState.setChecked(false)
                    addEditProductActivity.refreshFormState()
                }
                Unit
            }
            4 -> {
                val text = obj as String
                val addEditProductActivity = this.receiver as AddEditProductActivity
                // The text task runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed.
                addEditProductActivity.lifecycleScope.launch(block = AddEditProductTextTask(null, addEditProductActivity, text))
                Unit
            }
            6 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val basicInfoFragment = this.receiver as VariantBasicInfoFragment
                // Several item pickup point entries can share an id, so distinct keeps one of each
                // before the list goes to the promo sheet.
                val pickupPointIds = productItemUiModel.productItemPickupPoints.map { it.pickupPointId }.distinct()
                // The tag doubles as the sheet's fragment tag. If neither
                // hasUpcomingAndOngoingPromo nor hasOngoingPromo is set, the tag is
                // "promoGroupUpcoming" when hasUpcomingPromo holds and "promoGroupOngoing"
                // otherwise; if either of the first two is set, it is
                // "promoGroupOngoingAndUpcoming".
                val tag = if (!productItemUiModel.hasUpcomingAndOngoingPromo && !productItemUiModel.hasOngoingPromo) {
                    if (productItemUiModel.hasUpcomingPromo) "promoGroupUpcoming" else "promoGroupOngoing"
                } else {
                    "promoGroupOngoingAndUpcoming"
                }
                // The promo parameters are copied field by field from the item, and the source
                // comes from the fragment's promoListSource.
                val promoListSheet = PromoListBottomSheetFactory.create(
                    tag,
                    productItemUiModel.itemSku,
                    ProductPromoListParamModel(
                        productItemUiModel.promoTypes,
                        productItemUiModel.merchantPromoDiscount,
                        productItemUiModel.promoBundling,
                        productItemUiModel.itemCampaignMapped,
                        productItemUiModel.itemCampaignActivated
                    ),
                    pickupPointIds,
                    basicInfoFragment.promoListSource()
                )
                promoListSheet.show(basicInfoFragment.childFragmentManager, tag)
                Unit
            }
            7 -> {
                val itemName = obj as String
                val variantViewModel = this.receiver as AddEditVariantViewModel
                // The cast requires revision info to be loaded; a null value here throws.
                val revisionInfo = variantViewModel.revisionHolder.revisionInfo.value as ProductRevisionInfoUiModel
                // The first revision item whose itemName equals the given name is used, so
                // duplicate names resolve to the earliest entry.
                val revisionItem = revisionInfo.productItemRevisionUiModels.firstOrNull { it.itemName == itemName }
                // With no matching revision item the result is false.
                if (revisionItem == null) {
                    false
                } else {
                    val errorFields = revisionItem.errorFields
                    // Otherwise the result needs an "image" key in the item's error fields, and
                    // then depends on CommonExtensions.isTrue applied to that entry negated.
                    errorFields.containsKey("image") && CommonExtensions.isTrue(errorFields["image"]?.not())
                }
            }
            8 -> {
                val label = obj as String
                val basicInfoFragment = this.receiver as VariantBasicInfoFragment
                // The impression is tracked only while the shared selected tab index is 0; kinds
                // 19 and 24 make the same check against 1 and 2.
                if (basicInfoFragment.sharedViewModel.selectedTabIndex == 0) {
                    basicInfoFragment.trackEvent(label, "componentImpression")
                }
                Unit
            }
            9 -> {
                val onConfirm = obj as Function0<*>
                val basicInfoFragment = this.receiver as VariantBasicInfoFragment
                val context = basicInfoFragment.context
                // Without an attached context no dialog is shown and onConfirm never runs.
                if (context != null) {
                    val title = basicInfoFragment.getString(2131953004)
                    val description = basicInfoFragment.getString(2131953003)
                    val dialog = ConfirmationDialog(context, 2, title, description, 1)
                    // Only the primary button carries onConfirm, through ActionCallback kind 2;
                    // the secondary uses kind 12 with no action.
                    dialog.setPrimaryButton(basicInfoFragment.getString(2131953002), ActionCallback(2, onConfirm as () -> Unit))
                    dialog.setSecondaryButton(basicInfoFragment.getString(2131952168), ActionCallback(12, null))
                    dialog.showDialog(false)
                }
                Unit
            }
            10 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val basicInfoFragment = this.receiver as VariantBasicInfoFragment
                basicInfoFragment.appLogger.log("onVariantBasicInfoChanged with param $productItemUiModel")
                // Each edit is logged with the whole item before the shared view model takes it;
                // kinds 18 and 20 follow the same pattern for their tabs.
                basicInfoFragment.sharedViewModel.updateProductItem(productItemUiModel)
                Unit
            }
            11 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val basicInfoFragment = this.receiver as VariantBasicInfoFragment
                basicInfoFragment.appLogger.log("copyToAllVariantBasicInfo with param $productItemUiModel")
                // The true flag here differs from kind 15, which passes false to the same call
                // when no wholesale dialog is needed.
                basicInfoFragment.sharedViewModel.copyToAllVariants(productItemUiModel, true)
                Unit
            }
            12 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val variantViewModel = this.receiver as AddEditVariantViewModel
                // The copy runs as CopyItemToAllTask in the view model's scope on the IO
                // dispatcher, so it ends when the view model is cleared; kind 16 does the same
                // through the wholesale fragment's shared view model.
                CommonExtensions.launchSafely(
                    variantViewModel.viewModelScope,
                    variantViewModel.dispatcherProvider.io(),
                    null,
                    null,
                    CopyItemToAllTask(variantViewModel, productItemUiModel, null),
                    0
                )
                Unit
            }
            13 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val basicInfoFragment = this.receiver as VariantBasicInfoFragment
                // Nothing happens unless the product is editable.
                if (basicInfoFragment.sharedViewModel.productUiModel.productEditable) {
                    val variantViewModel = basicInfoFragment.variantViewModel
                    val generatedItemName = productItemUiModel.generatedItemName
                    val currentItems = variantViewModel.currentItems()
                    // The current item is recorded in the image edit state before the context
                    // check, so it is set even when the editor cannot open.
                    variantViewModel.imageEditState.setCurrentItem(generatedItemName, currentItems)
                    val defaultImage = productItemUiModel.images.firstOrNull { it.isDefaultImage }
                    // The item's first default image is used; when none is marked, the value comes
                    // from DefaultImageProvider(10) through orElse, and the result must be a
                    // ProductVariantDetailImageUiModel or the cast throws.
                    val image = NullableExtensions.orElse(defaultImage, DefaultImageProvider(10)) as ProductVariantDetailImageUiModel
                    val context = basicInfoFragment.context
                    if (context != null) {
                        basicInfoFragment.trackEvent("Upload", "buttonIconClick")
                        // The editor receives the item name, the image's uri and common-image
                        // data, the generated item name and whether the product is being edited.
                        ImageEditorNavigator.open(
                            context,
                            productItemUiModel.itemName,
                            image.imageUri,
                            image.commonImage,
                            productItemUiModel.generatedItemName,
                            basicInfoFragment.isProductEdit()
                        )
                    }
                }
                Unit
            }
            14 -> {
                val priceAndStockErrorCode = obj as PriceAndStockErrorCode?
                val basicInfoFragment = this.receiver as VariantBasicInfoFragment
                // The sheet is shown only when a fragment transaction is allowed and an error code
                // is present; a null code does nothing.
                if (basicInfoFragment.isSafeToDoFragmentTransaction() && priceAndStockErrorCode != null) {
                    // A missing context gives an empty title.
                    val title = basicInfoFragment.context?.getString(2131954931) ?: ""
                    // Only the two discount-criteria codes have a description; any other code, or
                    // a missing context, leaves the description empty.
                    val description = when (priceAndStockErrorCode) {
                        PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA ->
                            basicInfoFragment.context?.getString(2131954232)
                        PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA ->
                            basicInfoFragment.context?.getString(2131954231)
                        else -> null
                    }
                    val bottomSheet = BasicTitleAndDescriptionBottomSheetFragment()
                    bottomSheet.arguments = bundleOf(
                        "TITLE_ARGUMENT" to title,
                        "DESCRIPTION_ARGUMENT" to (description ?: "")
                    )
                    bottomSheet.show(basicInfoFragment.childFragmentManager, "BasicTitleAndDescriptionBottomSheetFragment")
                }
                Unit
            }
            15 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val wholesaleFragment = this.receiver as VariantWholesaleFragment
                if (CommonExtensions.isTrue(productItemUiModel.wholesalePriceActivated)) {
                    val wholesalePrices = productItemUiModel.wholesalePrices
                    if (!wholesalePrices.isNullOrEmpty()) {
                        // A detached fragment returns here with no dialog and no copy.
                        val context = wholesaleFragment.context ?: return Unit
                        val title = wholesaleFragment.getString(2131953179)
                        val description = wholesaleFragment.getString(2131953181)
                        val dialog = ConfirmationDialog(context, 1, title, description, 1)
                        // Both buttons get a WholesaleDialogCallback for the same item, told apart
                        // by kind 0 (primary) and 1 (secondary), so the copy is left to those
                        // callbacks.
                        dialog.setPrimaryButton(wholesaleFragment.getString(2131953178), WholesaleDialogCallback(wholesaleFragment, productItemUiModel, 0))
                        dialog.setSecondaryButton(wholesaleFragment.getString(2131952886), WholesaleDialogCallback(wholesaleFragment, productItemUiModel, 1))
                        dialog.showDialog(true)
                        // The early return keeps the direct copy below from running while the
                        // dialog is open.
                        return Unit
                    }
                }
                // Reached when wholesale pricing is off or its price list is null or empty; the
                // copy then runs at once with false.
                wholesaleFragment.sharedViewModel.copyToAllVariants(productItemUiModel, false)
                Unit
            }
            16 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val sharedViewModel = (this.receiver as VariantWholesaleFragment).sharedViewModel
                CommonExtensions.launchSafely(
                    sharedViewModel.viewModelScope,
                    sharedViewModel.dispatcherProvider.io(),
                    null,
                    null,
                    CopyItemToAllTask(sharedViewModel, productItemUiModel, null),
                    0
                )
                Unit
            }
            17 -> {
                val pickupPoint = obj as ProductItemPickupPoint
                val wholesaleFragment = this.receiver as VariantWholesaleFragment
                // Both conditions must hold: wholesale pricing switched on and a non-empty price
                // list on the pickup point.
                val hasWholesalePrices = CommonExtensions.isTrue(pickupPoint.wholesalePriceActivated) &&
                    !pickupPoint.wholesalePrices.isNullOrEmpty()
                if (hasWholesalePrices) {
                    // Both copy calls take the same flags; only the choice between the wholesale
                    // and the plain copy depends on the check above.
                    wholesaleFragment.copyWholesalePickupPoint(pickupPoint, true, true, 0)
                } else {
                    wholesaleFragment.copyPickupPoint(pickupPoint, true, true, 0)
                }
                // The event is tracked on both paths.
                wholesaleFragment.trackEvent("Copy to empty fields", "buttonIconClick")
                Unit
            }
            18 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val wholesaleFragment = this.receiver as VariantWholesaleFragment
                wholesaleFragment.appLogger.log("onVariantWholesaleItemChanged with param $productItemUiModel")
                wholesaleFragment.sharedViewModel.updateProductItem(productItemUiModel)
                Unit
            }
            19 -> {
                val label = obj as String
                val wholesaleFragment = this.receiver as VariantWholesaleFragment
                if (wholesaleFragment.sharedViewModel.selectedTabIndex == 1) {
                    wholesaleFragment.trackEvent(label, "componentImpression")
                }
                Unit
            }
            20 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val otherInfoFragment = this.receiver as VariantOtherInfoFragment
                otherInfoFragment.appLogger.log("onVariantOtherInfoChanged with param $productItemUiModel")
                otherInfoFragment.sharedViewModel.updateProductItem(productItemUiModel)
                Unit
            }
            21 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val otherInfoFragment = this.receiver as VariantOtherInfoFragment
                otherInfoFragment.appLogger.log("copyToAllVariantOtherInfo with param $productItemUiModel")
                val sharedViewModel = otherInfoFragment.sharedViewModel
                // Unlike kind 12, this uses CopyOtherInfoToAllTask, and the click is tracked right
                // after launching without waiting for the copy.
                CommonExtensions.launchSafely(
                    sharedViewModel.viewModelScope,
                    sharedViewModel.dispatcherProvider.io(),
                    null,
                    null,
                    CopyOtherInfoToAllTask(sharedViewModel, productItemUiModel, null),
                    0
                )
                otherInfoFragment.trackEvent("Copy to all variants", "buttonIconClick")
                Unit
            }
            22 -> {
                val productItemUiModel = obj as ProductItemUiModel
                val otherInfoFragment = this.receiver as VariantOtherInfoFragment
                otherInfoFragment.appLogger.log("applyToEmptyVariantsOtherInfo with param $productItemUiModel")
                val sharedViewModel = otherInfoFragment.sharedViewModel
                // ApplyOtherInfoToEmptyTask runs in the same scope and dispatcher; the tracked
                // label matches kind 17's, "Copy to empty fields".
                CommonExtensions.launchSafely(
                    sharedViewModel.viewModelScope,
                    sharedViewModel.dispatcherProvider.io(),
                    null,
                    null,
                    ApplyOtherInfoToEmptyTask(sharedViewModel, productItemUiModel, null),
                    0
                )
                otherInfoFragment.trackEvent("Copy to empty fields", "buttonIconClick")
                Unit
            }
            23 -> {
                val price = obj as String
                // No receiver is used; the string is passed to NumberFormatter.format with true,
                // and its result is returned as is.
                NumberFormatter.format(price, true)
            }
            24 -> {
                val label = obj as String
                val otherInfoFragment = this.receiver as VariantOtherInfoFragment
                if (otherInfoFragment.sharedViewModel.selectedTabIndex == 2) {
                    otherInfoFragment.trackEvent(label, "componentImpression")
                }
                Unit
            }
            25 -> {
                val position = (obj as Number).toInt()
                val detailFragment = this.receiver as VariantDetailFragment
                // launchWhenStarted runs the task only while the view lifecycle is at least
                // STARTED, pausing it otherwise, and the scope ends when the fragment's view is
                // destroyed.
                detailFragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(VariantDetailTask(position, detailFragment, null))
                Unit
            }
            26 -> {
                val errorType = obj as ErrorType
                val errorFragment = this.receiver as ErrorMessageFragment
                // The message is picked by the error type's ordinal, so reordering ErrorType
                // changes which string each type gets; ordinals above 7 return null.
                when (errorType.ordinal) {
                    0 -> errorFragment.getString(2131953452)
                    1 -> errorFragment.getString(2131954320)
                    2 -> errorFragment.getString(2131953450)
                    3 -> errorFragment.getString(2131952564)
                    4 -> errorFragment.getString(2131955484)
                    5 -> errorFragment.getString(2131955510)
                    6 -> errorFragment.getString(2131955513)
                    7 -> errorFragment.getString(2131953905)
                    else -> null
                }
            }
            27 -> {
                val selectedPosition = (obj as Number).toInt()
                // The position is compared with list indices, so a position outside the list
                // refreshes every item.
                val variantAdapter = (this.receiver as ExpandableVariantListFragment).variantAdapter
                // Refresh every item except the selected one.
                variantAdapter.currentList.forEachIndexed { index, _ ->
                    if (index != selectedPosition) {
                        // With four items and selected position 1, items 0, 2 and 3 are notified.
                        variantAdapter.notifyItemChanged(index)
                    }
                }
                Unit
            }
            28 -> {
                val selectedPosition = (obj as Number).toInt()
                val variantAdapter = (this.receiver as CollapsibleVariantListFragment).variantAdapter
                // Refresh every item except the selected one.
                variantAdapter.currentList.forEachIndexed { index, _ ->
                    if (index != selectedPosition) {
                        // Same pass as kind 27, but on the collapsible list's adapter.
                        variantAdapter.notifyItemChanged(index)
                    }
                }
                Unit
            }
            else -> {
                // The key is obj's string form; a null obj becomes the text "null".
                val countryKey = obj.toString()
                val countryCodeFragment = this.receiver as CountryCodeFragment
                // The country-code map may not be loaded yet; a missing map or key yields "+" with
                // nothing after it, while a key mapped to "1" yields "+1".
                val countryCodes = countryCodeFragment.viewModel.countryCodes.value as Map<*, *>?
                val countryCode = countryCodes?.get(countryKey) as String?
                "+" + (countryCode ?: "")
            }
        }
    }
}
