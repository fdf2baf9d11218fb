package app.product.ui

import app.product.variant.WholesalePriceDelegate as PriceAndStockWholesaleAdapter
import app.product.edit.ProductEditBaseActivity
import app.product.pickup.ProductPickupPointViewModel
import app.util4.orFalse
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PriceStockLazyProvider(
    private val owner: PriceAndStockWholesaleFragment,
    private val callbackType: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (callbackType) {
            // Uses the app's language setting, like the price formatter in the basic-info
            // fragment.
            0 -> return DecimalFormat().apply { decimalFormatSymbols = DecimalFormatSymbols(Locale(owner.languageRepository.getLanguage())) }
            1 -> {
                val model = PriceAndStockWholesaleAdapterModel(
                    decimalFormat = owner.decimalFormat.value,
                    minimumPrice = owner.getViewModel().productCreationViewModel.getMinimumPrice(),
                    isMPPEnabled = owner.getViewModel().isMppEnabled(),
                    freeSample = owner.priceAndStockViewModel.getAddEditProductUiModel().productInformationUiModel.freeSample,
                    productVariantUiModel = owner.priceAndStockViewModel.getAddEditProductUiModel().productVariantUiModel,
                    productInformationUiModel = owner.getViewModel().getAddEditProductUiModel().productInformationUiModel,
                    isMultiVariant = PriceStockLazyProvider(owner, 2) as () -> Boolean,
                    routeToWholesaleSetupListener = owner::goToPriceStockWholesaleSetupActivity,
                    routeToWholesaleSetupListenerFromWarehouse = owner::goToPriceStockWholesaleSetupActivityFromWarehouse,
                    copyToAllAction = owner::showCopyActionBottomSheetFragment,
                    copyPickupPointAction = owner::showCopyActionBottomSheetFragmentPickupPoint,
                    copyToEmptyFieldsMpp = owner::copyToEmptyFieldsMpp,
                    applyToEmptyFieldAction = owner::applyToEmptyFieldActionForWholesale,
                    clickInformationAction = owner::showWholeSaleInformationBottomSheet,
                    sendTrackerButtonClick = CallbackPriceStock(owner, 0),
                    onVariantItemChanged = owner::onVariantWholesaleItemChanged,
                    sendTrackerComponentImpression = owner::sendTrackerComponentImpression,
                    goToLiveCampaignInformation = owner::goToSeeMoreInformationLiveCampaign,
                    goToUpdatePromoPrice = owner::goToUpdatePromoPrice
                )
                return PriceAndStockWholesaleAdapter(model).also {
                    val productEditBaseActivity = owner.activity as? ProductEditBaseActivity
                    // Pagination is attached only on the product-edit screen; on other hosts
                    // paginationState is left unset.
                    if (productEditBaseActivity?.isProductEdit().orFalse()) {
                        it.paginationState = owner
                    }
                }
            }
            else -> return owner.getViewModel().productItems.size > 1 || ProductPickupPointViewModel.hasMultiplePickupPoints(owner.getViewModel())
        }
    }
}
