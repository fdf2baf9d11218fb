/*
 * Wraps a bound receiver and an integer kind as a no-argument function, so callers can hold one
 * callable that runs a specific screen action later. The primary constructor passes arity,
 * receiver, owner class, name, JVM signature and flags to FunctionReferenceImpl. The secondary
 * constructors fix those values and a kind for four specific receivers. On invoke, the kind picks
 * a branch that casts the bound receiver to the type that branch expects and acts on it. Most
 * branches return Unit, but a few return a value: a channel, a dropdown list or a Boolean.
 */
package app.product.ui

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.directreturn.view.detail.ReturnDetailActivityV2
import com.midarix.blibli.mta.lib.dls.model.DropdownUiModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity
import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity
import app.navigation.navigateDeepLink
import app.navigation.route.navigateTo
import app.product.edit.ProductEditBaseActivity
import app.product.pickup.ProductPickupPointViewModel
import app.product.variant.PriceStockHandler
import app.product.variant.PickupPointViewHolder
import app.router.LevelRouter
import app.report.ScreenCaptureThumbnail
import app.ui.callback.EditPhoneNumberFragment
import app.order.cnc.CancelOrderViewModel
import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet
import app.dashboard.DashboardWebViewFragment
import webview.WebViewRouteArguments
import product.addedit.OnboardingToggle
import app.ui.MessagePopup
import app.banner2.ActionBanner
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound no-argument function reference; kind selects the target action.
class ScreenActionRef(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * Each secondary constructor fixes arity 0, flags 0, the owner class, the method name and its
     * signature. Only kinds 17, 3, 5 and 21 can be reached through these constructors; every other
     * kind needs the primary constructor.
     */
    constructor(sheet: VariantDefiningAttributeSheet) : this(
        0,
        sheet,
        VariantDefiningAttributeSheet::class.java,
        "onCheckBoxStateChange",
        "onCheckBoxStateChange()V",
        0,
        17,
    )

    constructor(activity: AddEditProductActivity) : this(
        0,
        activity,
        AddEditProductActivity::class.java,
        "showProductBrandSuggestionBottomSheet",
        "showProductBrandSuggestionBottomSheet()V",
        0,
        3,
    )

    constructor(activity: AddEditProductAddVariantActivity) : this(
        0,
        activity,
        AddEditProductAddVariantActivity::class.java,
        "onCheckedChangeAttribute",
        "onCheckedChangeAttribute()V",
        0,
        5,
    )

    /**
     * The thumbnail is accepted as Any? here, and its type is only checked by the cast in the kind
     * 21/22 branch.
     */
    constructor(thumbnail: Any?) : this(
        0,
        thumbnail,
        ScreenCaptureThumbnail::class.java,
        "removeScreenCaptureThumbnailView",
        "removeScreenCaptureThumbnailView()V",
        0,
        21,
    )

    /**
     * Dispatches on kind and reads the bound receiver exposed by FunctionReferenceImpl. Any kind
     * outside 0 to 28, including negative values, falls through to the CancelOrderViewModel
     * branch.
     */
    override fun invoke(): Any? {
        val unit = Unit
        return when (kind) {
            0, 1 -> {
                (receiver as AddEditProductActivity).submitProduct()
                unit
            }
            2 -> { // finish()
                (receiver as AddEditProductActivity).finish()
                unit
            }
            3 -> { // AddEditProductActivity::showProductBrandSuggestionBottomSheet
                val activity = receiver as AddEditProductActivity
                activity.lifecycleScope.launchWhenCreated { }
                unit
            }
            // Cancels whatever banner is currently stored before replacing it. This means at most
            // one no-courier alert, shown for 2000 ms, is tracked in ActionBanner's shared current
            // and message fields.
            4 -> {
                val activity = receiver as AddEditProductActivity
                val actionTitle = activity.getString(R.string.product_alert_no_courier_service)
                ActionBanner.current?.cancel()
                val banner = ActionBanner()
                banner.popup = MessagePopup(activity, actionTitle, 2000L, 2)
                ActionBanner.current = banner
                ActionBanner.message = actionTitle
                ActionBanner.current?.show(0, null)
                unit
            }
            5 -> { // AddEditProductAddVariantActivity::onCheckedChangeAttribute
                val activity = receiver as AddEditProductAddVariantActivity
                val viewModel = activity.viewModel
                // Validity becomes true when at least one attribute's selected flag differs from
                // selectedChange and that attribute has values. Example: selected=true,
                // selectedChange=false with two values gives true, but the same flags with no
                // values are ignored.
                val hasVariantChanged = viewModel.attributeList.any {
                    (it.selected != it.selectedChange) && it.attributeValues.isNotEmpty()
                }
                viewModel.validityLiveData.value = hasVariantChanged
                unit
            }
            6 -> {
                val activity = receiver as AddEditProductShippingActivity
                // Package weight is enabled only when all three checks pass: the dimensions are
                // filled, logistics is selected, and at least one shipping type is selected.
                // Missing dimensions always push false.
                if (activity.areDimensionsFilled()) {
                    val viewModel = activity.viewModelInstance
                    viewModel.updatePackageWeight(
                        viewModel.hasLogisticsSelected() && viewModel.shippingTypes.value.any { it.selected },
                    )
                } else {
                    activity.viewModelInstance.updatePackageWeight(false)
                }
                unit
            }
            // Kind 7 opens the product status guide and kind 8 the data update guide. With no
            // attached context nothing happens, and pendingRefresh is left untouched.
            7, 8 -> {
                val fragment = receiver as ProductTipsFragment
                fragment.context?.let { context ->
                    val deepLink = fragment.urlRemoteConfigRepository.config.let {
                        if (kind == 7) it.productStatusGuideUrl else it.dataUpdateGuideUrl
                    }
                    context.navigateDeepLink(Uri.parse(deepLink))
                    val editActivity = (fragment.activity as? ProductEditBaseActivity)
                    // Flags the hosting edit activity only when it is a ProductEditBaseActivity,
                    // so the page can be refreshed when the user returns from the guide.
                    if (editActivity != null) editActivity.pendingRefresh = true
                }
                unit
            }
            // Returns the pickup selector event channel itself rather than Unit.
            9 -> {
                (receiver as ProductPickupPointViewModel).pickupSelectorEvent.channel
            }
            // Builds the packaging dropdown by pairing labels and codes by index, so the code
            // array must be at least as long as the label array. Without a context both arrays are
            // empty and the result is an empty list.
            10 -> {
                val fragment = receiver as ProductTipsFragment
                val packagingArray =
                    fragment.context?.resources?.getStringArray(R.array.product_packaging_value_array)
                        ?: emptyArray()
                val packagingValues =
                    fragment.context?.resources?.getStringArray(R.array.product_packaging_code_array)
                val values = packagingValues ?: emptyArray<String>()
                if (fragment.viewModel.currentProduct().productInformationUiModel.freeSample) {
                    // For free-sample products, finds the first label equal to "offline" ignoring
                    // case. Example: labels ["Box", "Offline"] with codes ["B", "O"] yield only
                    // ("Offline", "O"). If no label matches, the full list is returned.
                    val freeSampleIndex = packagingArray.indexOfFirst {
                        it.equals("offline", ignoreCase = true)
                    }
                    if (freeSampleIndex >= 0) {
                        listOf(
                            DropdownUiModel(
                                packagingArray[freeSampleIndex],
                                values[freeSampleIndex],
                            ),
                        )
                    } else {
                        packagingArray.mapIndexed { index, value ->
                            DropdownUiModel(value, values[index])
                        }.toMutableList()
                    }
                } else {
                    packagingArray.mapIndexed { index, value ->
                        DropdownUiModel(value, values[index])
                    }.toMutableList()
                }
            }
            // Mirrors kinds 7 and 8 for the wholesale price screen: kind 11 opens the status guide
            // and kind 12 the data update guide.
            11, 12 -> {
                val fragment = receiver as WholesalePriceFragment
                fragment.context?.let { context ->
                    val deepLink = fragment.urlRemoteConfigRepository.config.let {
                        if (kind == 11) it.productStatusGuideUrl else it.dataUpdateGuideUrl
                    }
                    context.navigateDeepLink(Uri.parse(deepLink))
                    val editActivity = (fragment.activity as? ProductEditBaseActivity)
                    if (editActivity != null) editActivity.pendingRefresh = true
                }
                unit
            }
            13 -> {
                val fragment = receiver as WholesalePriceFragment
                val descriptionHtml = fragment.resources.getString(R.string.product_wholesale_price_description)
                val bottomSheet = BasicTitleAndDescriptionBottomSheet()
                // The sheet is given an empty title and the HTML description string. It is shown
                // through the parent fragment manager under a fixed tag.
                bottomSheet.arguments = bundleOf(
                    "TITLE_ARGUMENT" to "",
                    "DESCRIPTION_ARGUMENT" to descriptionHtml,
                )
                bottomSheet.show(
                    fragment.parentFragmentManager,
                    "BasicTitleAndDescriptionBottomSheetFragment",
                )
                unit
            }
            // Returns a Boolean. If there is more than one pickup point, the result is true and
            // hasSingleAttribute is never called. With zero or one point, the result depends on
            // hasSingleAttribute.
            14 -> {
                (receiver as PriceAndStockOtherInfoFragment).run {
                    viewModel.pickupPoints().size > 1 ||
                        ProductPickupPointViewModel.hasSingleAttribute(viewModel)
                }
            }
            15 -> {
                val fragment = receiver as PriceAndStockOtherInfoFragment
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated { }
                unit
            }
            16 -> {
                val fragment = receiver as PriceAndStockOtherInfoFragment
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated { }
                unit
            }
            17 -> { // VariantDefiningAttributeSheet::onCheckBoxStateChange
                (receiver as VariantDefiningAttributeSheet).onCheckBoxStateChange()
                unit
            }
            18 -> {
                val fragment = receiver as DashboardWebViewFragment
                DashboardWebViewFragment.trackPageLoadFailure(fragment)
                unit
            }
            19 -> {
                val activity = receiver as NotificationSettingActivity
                activity.updateSubmitButton()
                unit
            }
            20 -> {
                // Builds the price and stock handler from the holder's adapter, its binding's
                // input field and the holder itself. The handler is then passed to
                // invokeForPosition, which applies it to the holder's position.
                val holder = receiver as PickupPointViewHolder
                val field = holder.binding.inputField
                val adapter = holder.adapter
                holder.invokeForPosition(PriceStockHandler(adapter, field, holder))
                unit
            }
            21, 22 -> { // ScreenCaptureThumbnail::removeScreenCaptureThumbnailView
                val thumbnail = receiver as ScreenCaptureThumbnail
                thumbnail.removeScreenCaptureThumbnailView()
                unit
            }
            // Dismisses the onboarding for good by writing 3 to both versioned counters, then
            // closes every dialog and reports false to the callback.
            23 -> {
                val toggle = receiver as OnboardingToggle
                val preferences = toggle.preferences
                val skipCountKey = preferences.versionedKey(toggle.skipCountKey)
                preferences.prefs
                    .edit()
                    .putInt(skipCountKey, 3)
                    .apply()
                preferences.prefs
                    .edit()
                    .putInt(preferences.versionedKey(toggle.salesOptionKey), 3)
                    .apply()
                toggle.dialog?.dismissAll(true)
                toggle.callback?.invoke(false)
                unit
            }
            // Counts one more skip by adding 1 to each versioned counter, where a missing key
            // counts as 0, so the first skip stores 1. Each counter uses its own edit and apply;
            // apply updates the in-memory values at once and writes to disk in the background.
            24 -> {
                val toggle = receiver as OnboardingToggle
                val skipCountKey = toggle.skipCountKey
                val preferences = toggle.preferences
                val versionedSkipCountKey = preferences.versionedKey(skipCountKey)
                val skipCounts = preferences.prefs
                skipCounts
                    .edit()
                    .putInt(versionedSkipCountKey, skipCounts.getInt(versionedSkipCountKey, 0) + 1)
                    .apply()

                val salesOptionKey = preferences.versionedKey(toggle.salesOptionKey)
                val salesOptionCount = preferences.prefs
                salesOptionCount
                    .edit()
                    .putInt(salesOptionKey, salesOptionCount.getInt(salesOptionKey, 0) + 1)
                    .apply()

                // Both onboarding branches end the same way, dismissing all dialogs and calling
                // the callback with false.
                toggle.dialog?.dismissAll(true)
                toggle.callback?.invoke(false)
                unit
            }
            // Kinds 25 and 26 both reload the edit activity's current page.
            25, 26 -> {
                val editActivity = receiver as ProductEditBaseActivity
                editActivity.refreshCurrentPage()
                unit
            }
            27 -> {
                val fragment = receiver as EditPhoneNumberFragment
                fragment.submitPhoneNumber()
                unit
            }
            28 -> {
                val activity = receiver as ReturnDetailActivityV2
                activity.onBackPressed()
                unit
            }
            else -> {
                // Fallback branch: it opens the penalty explanation URL from the view model in a
                // web view route, using the view model's nav controller.
                val viewModel = receiver as CancelOrderViewModel
                LevelRouter.navigateTo(
                    viewModel.navController,
                    WebViewRouteArguments(
                        title = "DraleLix",
                        url = viewModel.learnPenaltyUrl,
                    ),
                )
                unit
            }
        }
    }
}
