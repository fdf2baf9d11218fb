/*
 * Serves three values to the price-and-stock wholesale fragment through one zero-argument
 * function, chosen by callbackType. Type 0 builds a number format for the app language. Type 1
 * builds the wholesale adapter, wiring its callbacks to fragment methods and view-model data. Any
 * other type reports whether the product counts as multi-variant. Results are typed Any, so each
 * caller casts to the type its callbackType yields.
 */
package app.product.ui

import app.product.variant.WholesalePriceDelegate as PriceAndStockWholesaleAdapter
import app.product.edit.ProductEditBaseActivity
import app.product.pickup.ProductPickupPointViewModel
import app.util4.orFalse
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PriceStockLazyProvider(
    private val owner: PriceAndStockWholesaleFragment,
    private val callbackType: Int,
) : Function0<Any> {

    /**
     * Each call recomputes its value; nothing is cached here.
     */
    override fun invoke(): Any {
        when (callbackType) {
            // The format's symbols follow the language code from the repository, so separators
            // match the chosen language rather than the device default.
            0 -> return DecimalFormat().apply { decimalFormatSymbols = DecimalFormatSymbols(Locale(owner.languageRepository.getLanguage())) }
            1 -> {
                // The cast fails unless owner.decimalFormat.value is a DecimalFormat.
                // isMultiVariant gets a fresh type-2 provider, so the adapter re-evaluates the
                // item and pickup-point counts on each call instead of holding a fixed flag.
                val model = PriceAndStockWholesaleAdapterModel(
                    decimalFormat = owner.decimalFormat.value as DecimalFormat,
                    minimumPrice = owner.getViewModel().configStore.minimumProductPrice,
                    isMPPEnabled = owner.getViewModel().isMppEnabled(),
                    freeSample = owner.priceAndStockViewModel.getAddEditProductUiModel().productInformationUiModel.freeSample,
                    productVariantUiModel = owner.priceAndStockViewModel.getAddEditProductUiModel().productVariantUiModel,
                    productInformationUiModel = owner.getViewModel().getAddEditProductUiModel().productInformationUiModel,
                    isMultiVariant = PriceStockLazyProvider(owner, 2) as () -> Boolean,
                    routeToWholesaleSetupListener = SwitchedFunctionReference(2, owner, PriceAndStockWholesaleFragment::class.java, "goToPriceStockWholesaleSetupActivity", "goToPriceStockWholesaleSetupActivity(ILcom/midarix/blibli/mta/shared/product/model/productcreation/ProductItemUiModel;)V", 0, 4) as (Int, ProductItemUiModel) -> Unit,
                    routeToWholesaleSetupListenerFromWarehouse = VariantCallbackAdapter(3, owner, PriceAndStockWholesaleFragment::class.java, "goToPriceStockWholesaleSetupActivityFromWarehouse", "goToPriceStockWholesaleSetupActivityFromWarehouse(IILcom/midarix/blibli/mta/shared/product/model/productcreation/ProductItemPickupPoint;)V", 0, 4) as (Int, Int, ProductItemPickupPoint) -> Unit,
                    copyToAllAction = owner::showCopyActionBottomSheetFragment,
                    copyPickupPointAction = VariantActionHandler(2, owner) as (ProductItemPickupPoint, Boolean, Boolean, Int) -> Unit,
                    copyToEmptyFieldsMpp = owner::copyToEmptyFieldsMpp,
                    applyToEmptyFieldAction = owner::applyToEmptyFieldActionForWholesale,
                    clickInformationAction = ScreenActionRef(0, owner, PriceAndStockWholesaleFragment::class.java, "showWholeSaleInformationBottomSheet", "showWholeSaleInformationBottomSheet()V", 0, 13) as () -> Unit,
                    sendTrackerButtonClick = WholesaleSubmitHandler(owner, 0) as (String) -> Unit,
                    onVariantItemChanged = owner::onVariantWholesaleItemChanged,
                    sendTrackerComponentImpression = owner::sendTrackerComponentImpression,
                    goToLiveCampaignInformation = owner::goToSeeMoreInformationLiveCampaign,
                    goToUpdatePromoPrice = owner::goToUpdatePromoPrice
                )
                // The fragment becomes the adapter's paginationState only when the hosting
                // activity is a ProductEditBaseActivity in edit mode. A null activity, another
                // activity type, or a null result all become false through orFalse and leave it
                // unset.
                return PriceAndStockWholesaleAdapter(model).also {
                    val productEditBaseActivity = owner.activity as? ProductEditBaseActivity
                    if (productEditBaseActivity?.isProductEdit().orFalse()) {
                        it.paginationState = owner
                    }
                }
            }
            else -> return owner.getViewModel().productItems.size > 1 || ProductPickupPointViewModel.hasMultiplePickupPoints(owner.getViewModel())
        }
    }
}
