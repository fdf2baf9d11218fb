/*
 * Builds the price and stock basic info adapter from the fragment. It reads session roles, product
 * and shipping state, feature flags and view model values into locals, collects function
 * references to the handlers of the fragment and the view models, and passes all of them by
 * position to PriceAndStockBasicInfoAdapterModel. Boolean values are read once at build time,
 * while hasMultipleItems and the function references run on each call. The onboarding listener is
 * attached only when onboarding is enabled.
 */
package app.product.ui

import app.product.variant.PriceAndStockBasicInfoAdapter
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockBasicInfoAdapterModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Creates a new formatter on every call, using the number symbols of the locale built from the
 * stored language code.
 */
private fun PriceAndStockBasicInfoFragment.priceFormatter() = DecimalFormat().apply {
    decimalFormatSymbols = DecimalFormatSymbols(Locale(languagePreferenceRepository.getLanguage()))
}

/**
 * Builds the adapter showing the basic price and stock information of the product.
 */
private fun PriceAndStockBasicInfoFragment.createBasicInfoAdapter(): PriceAndStockBasicInfoAdapter {
    val isSeller = loginSessionRepository.isSeller()
    val isAdmin = loginSessionRepository.isAdmin()
    // A seller or an admin has credentials; shipping validity is checked with this flag and is
    // always true in the add flow.
    val hasCredentials = isSeller || isAdmin
    val isAddFlow = addEditProductViewModel.productUiModel.isAddFlow
    val isShippingValid = addEditProductViewModel.productUiModel.isShippingValid(hasCredentials) || isAddFlow
    val isShippingSelectedBopis = addEditProductViewModel.productUiModel.isShippingSelectedBopis
    val format = priceFormat
    val minimumPrice = priceAndStockViewModel.priceLimit.minimumPrice()
    val isFreeSample = addEditProductViewModel.productUiModel.productInformationUiModel.freeSample
    val hasCampaign = priceAndStockViewModel.hasCampaign()
    val isAmphibian = priceAndStockViewModel::isAmphibian
    // Takes the current values of the price and stock flow and the shipping flow once, so later
    // emissions do not reach the model.
    val isSyncStockEnabled = priceAndStockViewModel.productState.priceAndStockFlow().value.syncStockEnabled
    val productInformationUiModel = priceAndStockViewModel.productUiModel.productInformationUiModel
    val isMultiPickupPoint = loginSessionRepository.isMultiPickupPoint()
    val isCncActivated = priceAndStockViewModel.productState.shippingFlow().value
        .productSpecificationShippingUiModel.cncActivated
    val isShippingActive = priceAndStockViewModel.productState.shippingFlow().value
        .productSpecificationShippingUiModel.shippingActive
    val isFaasActivated = priceAndStockViewModel.productUiModel.isFaasActivated
    // Each reference binds its receiver now and calls the target every time the adapter invokes
    // it.
    val statusDropdownUiModels = this::getStatusDropdownUiModels
    val onVariantBasicInfoItemChanged = this::onVariantBasicInfoItemChanged
    val copyToAllVariant = this::copyToAllVariant
    val applyCurrentProductItemInformation =
        addEditProductViewModel::applyCurrentProductItemInformationToEmptyField
    val copyToAllVariantPickupPoint = this::copyToAllVariantPickupPoint
    val copyToPickupPointOnly = this::copyToPickupPointOnly
    val goToEditVariantPhoto = this::goToEditVariantPhoto
    val openCampaignPriceConditionInfo = this::openCampaignPriceConditionInfoBottomSheet
    val showProductPromo = this::showProductPromoBottomSheet
    val showProductPromoPickupPoint = this::showProductPromoBottomSheetPickupPoint
    val isImageErrorNeedRevision = addEditProductViewModel::isImageErrorNeedRevision
    val sendTrackerSwitchChange = this::sendTrackerSwitchChange
    val sendTrackerComponentImpression = this::sendTrackerComponentImpression
    val showOnboardingPosition = this::showOnboardingPosition
    val goToSeeMoreInformationLiveCampaign = this::goToSeeMoreInformationLiveCampaign
    val goToUpdatePromoPrice = this::goToUpdatePromoPrice
    val showSyncStockDialogFbb = this::showSyncStockDialogFbb
    val isFbbEnabled = addEditProductViewModel.productUiModel.productSpecificationShippingUiModel.fbbActive &&
            featureFlagRepository.isEnabled("featureFlagFbbProduct", true)
    val isOnboardingEnabled = isOnboardingEnabled()
    val isAdminSession = loginSessionRepository.isAdmin()
    val isInstoreCreationEnabled = featureFlagRepository.isEnabled("featureFlagInstoreCreation", true)
    val isInstoreOnly = addEditProductViewModel.productUiModel.productSpecificationShippingUiModel.isInstoreOnly
    // The arguments are positional, so their order must match the model's 38 parameters exactly;
    // the two PriceAndStockBasicInfoAction values, with cases 1 and 2, sit at positions 26 and 33.
    val model = PriceAndStockBasicInfoAdapterModel(
        format,
        minimumPrice,
        isFreeSample,
        hasCampaign,
        { hasMultipleItems() },
        isAmphibian,
        isFbbEnabled,
        isAdminSession,
        isOnboardingEnabled,
        statusDropdownUiModels,
        isShippingActive,
        isMultiPickupPoint,
        isCncActivated,
        isShippingValid,
        isShippingSelectedBopis,
        isSyncStockEnabled,
        productInformationUiModel,
        isFaasActivated,
        isInstoreOnly,
        isInstoreCreationEnabled,
        onVariantBasicInfoItemChanged,
        copyToAllVariant,
        applyCurrentProductItemInformation,
        copyToAllVariantPickupPoint,
        copyToPickupPointOnly,
        PriceAndStockBasicInfoAction(this, 1),
        goToEditVariantPhoto,
        openCampaignPriceConditionInfo,
        showProductPromo,
        showProductPromoPickupPoint,
        isImageErrorNeedRevision,
        sendTrackerSwitchChange,
        PriceAndStockBasicInfoAction(this, 2),
        sendTrackerComponentImpression,
        showOnboardingPosition,
        goToUpdatePromoPrice,
        goToSeeMoreInformationLiveCampaign,
        showSyncStockDialogFbb
    )
    val adapter = PriceAndStockBasicInfoAdapter(model)
    // isOnboardingEnabled is called again here rather than reusing the local, so the listener
    // follows its value at this point.
    if (isOnboardingEnabled()) {
        adapter.onboardingListener = this
    }
    return adapter
}

/**
 * True with more than one item, or with one item when hasMultiplePickupPoints is true; for
 * example, 1 item with multiple pickup points gives true.
 */
private fun PriceAndStockBasicInfoFragment.hasMultipleItems(): Boolean =
    priceAndStockViewModel.productItems().size > 1 || priceAndStockViewModel.hasMultiplePickupPoints()
