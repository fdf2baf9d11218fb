/*
 * Binds a business partner profile onto the store-and-fulfillment screen. The fulfillment section
 * opens when the activity has a delivery option or the company's offline-to-online flag is set. It
 * then sets the in-store, shipping, click-and-collect and fbb toggles from the view model's
 * shippingSpecification and wires each one's switch listener and icon action. For a free sample,
 * each toggle is disabled and switched off, and its specification flag is written as false. The
 * banner click, free-sample notice, overlay, header, pickup views and save button are handled for
 * every profile.
 */
package app.product.ui

import app.util4.AppUtils2
import app.util4.orDefault as getOrDefault
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.lib.model.CompanyInformationModel
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity

class StoreAndFulfillmentProfileBinder(private val activity: StoreAndFulfillmentActivity) : suspend (BusinessPartnerProfileResponseModel) -> Unit {
    override suspend fun invoke(profile: BusinessPartnerProfileResponseModel) {
        val act = activity
        // A null company falls back to a new CompanyInformationModel. The !! then throws
        // NullPointerException if the flag is null.
        val offlineToOnlineFlag = getOrDefault(profile.company, { CompanyInformationModel() }).offlineToOnlineFlag!!
        val isOfflineIntegrated = offlineToOnlineFlag
        // With neither condition true, none of the toggles below are touched.
        if (act.hasDeliveryOption() || isOfflineIntegrated) {
            AppUtils2.setVisible(act.binding.fulfillmentContainer)
            AppUtils2.setVisible(act.binding.inStoreNote)
            if (act.hasDeliveryOption()) {
                val multiPickupToggle = act.binding.shippingToggle
                AppUtils2.setVisible(multiPickupToggle)
                multiPickupToggle.setSwitchState(act.viewModel.shippingSpecification.shippingActive)
                if (AppUtils2.toBooleanOrFalse(profile.cncActivated)) {
                    val isDigitalProduct = act.binding.clickAndCollectToggle
                    AppUtils2.setVisible(isDigitalProduct)
                    val currentProductType = act.viewModel.shippingSpecification.selectedShippingType
                    // Shipping type 3 switches click-and-collect off, locks it and shows the
                    // badge. Any other type shows the saved cncActivated value with the switch
                    // enabled.
                    val isDigital = currentProductType == 3
                    if (isDigital) isDigitalProduct.setSwitchState(false) else isDigitalProduct.setSwitchState(act.viewModel.shippingSpecification.cncActivated)
                    isDigitalProduct.setToggleEnable(!isDigital)
                    val badgeLabel = isDigitalProduct.context.getString(2131953729)
                    val badge = isDigitalProduct.binding.badge as Blue3Badge
                    AppUtils2.setVisibilityOrGone(badge, isDigital)
                    badge.setLabel(badgeLabel)
                }
            }
            act.viewModel.productSetting = profile.productSetting
            // A missing productSetting turns saveDefaultConfig off. The fbb toggle then shows
            // isFbbEnabled(false) instead of the saved fbbActive.
            if (profile.productSetting == null) act.saveDefaultConfig = false
            val featureInStore = act.featureFlagRepository.isEnabled("featureFlagInstoreCreation", true)
            profile.company?.let { company ->
                AppUtils2.setVisibilityOrGone(act.binding.inStoreToggle, company.offlineToOnlineFlag && !featureInStore)
                AppUtils2.setVisibilityOrGone(act.binding.inStoreNote, company.offlineToOnlineFlag && !featureInStore)
            }
            val inStoreToggle = act.binding.inStoreToggle
            // Each free-sample branch writes false back to shippingSpecification, so the saved
            // state matches the disabled switch. The same pattern repeats for shipping,
            // click-and-collect and fbb.
            if (act.viewModel.isFreeSample) {
                inStoreToggle.disableToggle()
                inStoreToggle.setSwitchState(false)
                act.viewModel.shippingSpecification.inStoreActive = false
            } else {
                inStoreToggle.setSwitchState(act.viewModel.shippingSpecification.inStoreActive)
                inStoreToggle.toggleSwitch.setOnSwitchListener(StoreFulfillmentListener(act, 7))
                inStoreToggle.setOnClickIcon { StoreSectionProvider(act, 6)() }
            }
            val multiPickupToggle = act.binding.shippingToggle
            // This visibility depends on b2cActivated and overrides the setVisible call made above
            // for delivery options.
            AppUtils2.setVisibilityOrGone(multiPickupToggle, act.viewModel.addEditProduct.productSpecificationShippingUiModel.b2cActivated)
            if (act.viewModel.isFreeSample) {
                multiPickupToggle.disableToggle()
                multiPickupToggle.setSwitchState(false)
                act.viewModel.shippingSpecification.shippingActive = false
            } else {
                if (act.saveDefaultConfig) multiPickupToggle.setSwitchState(act.viewModel.shippingSpecification.shippingActive)
                else multiPickupToggle.setSwitchState(act.viewModel.shippingSpecification.shippingActive)
                multiPickupToggle.toggleSwitch.setOnSwitchListener(StoreFulfillmentListener(act, 5))
                multiPickupToggle.setOnClickIcon { StoreSectionProvider(act, 4)() }
            }
            val isDigitalProduct = act.binding.clickAndCollectToggle
            // As with shipping, b2cActivated here overrides the earlier setVisible on this toggle.
            AppUtils2.setVisibilityOrGone(isDigitalProduct, act.viewModel.addEditProduct.productSpecificationShippingUiModel.b2cActivated)
            if (act.viewModel.isFreeSample) {
                isDigitalProduct.disableToggle()
                isDigitalProduct.setSwitchState(false)
                act.viewModel.shippingSpecification.cncActivated = false
            } else {
                val currentProductType = act.viewModel.shippingSpecification.selectedShippingType
                // Unlike the earlier block, type 3 here also writes cncActivated = false into the
                // specification.
                if (currentProductType == null || currentProductType != 3) {
                    if (act.saveDefaultConfig) isDigitalProduct.setSwitchState(act.viewModel.shippingSpecification.cncActivated)
                    else isDigitalProduct.setSwitchState(act.viewModel.shippingSpecification.cncActivated)
                } else {
                    isDigitalProduct.setSwitchState(false)
                    act.viewModel.shippingSpecification.cncActivated = false
                }
                isDigitalProduct.toggleSwitch.setOnSwitchListener(StoreFulfillmentListener(act, 4))
                isDigitalProduct.setOnClickIcon { StoreSectionProvider(act, 2)() }
            }
            val fbbToggle = act.binding.fbbToggle
            // The fbb toggle shows only for a non-guest seller who has the stored fbbSeller
            // preference, passes isFbbSeller, has a delivery option and has b2cActivated. Any
            // false condition hides it.
            AppUtils2.setVisibilityOrGone(
                fbbToggle,
                !act.loginSessionRepository.isGuest() &&
                        act.loginSessionRepository.preferences.getBoolean("fbbSeller", false) &&
                        act.loginSessionRepository.isFbbSeller() && act.hasDeliveryOption() &&
                        act.viewModel.addEditProduct.productSpecificationShippingUiModel.b2cActivated)
            if (act.viewModel.isFreeSample) {
                fbbToggle.disableToggle()
                fbbToggle.setSwitchState(false)
                act.viewModel.shippingSpecification.fbbActive = false
            } else {
                if (act.saveDefaultConfig) fbbToggle.setSwitchState(act.viewModel.shippingSpecification.fbbActive)
                else fbbToggle.setSwitchState(act.isFbbEnabled(false))
                fbbToggle.toggleSwitch.setOnSwitchListener(StoreFulfillmentListener(act, 6))
                // The pickup-loaded flag follows isFbbEnabled(false); fbbActive takes that value
                // only when the switch did not show the saved value.
                if (!act.saveDefaultConfig) act.viewModel.shippingSpecification.fbbActive = act.isFbbEnabled(false)
                act.viewModel.isPickupPointsLoaded = act.isFbbEnabled(false)
                // These calls come after fbbActive and isPickupPointsLoaded are assigned, so
                // anything they read from those fields already has the new values.
                act.syncDefaultConfiguration()
                act.updatePickupSummaryText(false)
                fbbToggle.setOnClickIcon { StoreSectionProvider(act, 5)() }
            }
        }
        // The header's button opens the store address page (kind 0): on this layout that is the location banner (its
        // check_location banner); the toolbar's navigation stays the screen's back. Clicks are throttled to one per 1000 ms.
        AppUtils2.onThrottledClick(act.binding.banner, 1000L, StoreSectionProvider(act, 0))
        // The free-sample notice is set for every profile, even when the fulfillment section
        // stayed hidden.
        if (act.viewModel.isFreeSample) AppUtils2.setVisible(act.binding.freeSampleNotice) else AppUtils2.setGone(act.binding.freeSampleNotice)
        // The loading overlay and the header root are hidden on every emission, whichever branch
        // ran.
        AppUtils2.setGone(act.binding.loadingOverlay)
        AppUtils2.setGone(act.binding.headerBinding.root())
        act.initPickupPointViews()
        // The save handler is reassigned on each emission, replacing the earlier one.
        act.binding.saveButton.onButtonClick = { act.onSaveClicked() }
        val singlePickup = act.singlePickupBinding
        val label = act.getString(2131954860)
        // The span runs from length - 1 to length, so only the last character is colored. For a
        // 7-character label that is the range 6 to 7.
        with(ViewUtils) { singlePickup.titleView.setSpannableTextWithColor(label, 2131099755, label.length - 1, label.length) }
        // A free sample also gets the single-pickup checkbox unchecked and disabled.
        if (act.viewModel.isFreeSample) {
            val toggleSinglePickup = act.binding.pickupCheckbox
            toggleSinglePickup.setChecked(false)
            toggleSinglePickup.isEnabled = false
        }
    }
}
