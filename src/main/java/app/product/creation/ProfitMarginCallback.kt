/*
 * Handles a successful profit margin request. It ends the loading state, then reads the margin
 * fields from the single response. Null numbers become zero and a null margin type becomes an
 * empty string. Finally it posts the result as a UI model to the price calculator's profitMargin
 * live data.
 */
package app.product.creation

import app.model.status.Loading
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.product.ProductProfitMarginResponse
import com.midarix.blibli.mta.product.model.ProductProfitMarginUiModel
import app.network.observer.ViewModelCommonObserver as ViewModelErrorObserver

class ProfitMarginCallback(val viewModel: ProductPriceCalculatorViewModel) : ViewModelErrorObserver(viewModel) {

    override fun onSuccess(genericResponse: GdnRestCommonResponse) {
        // Both casts require a single response whose value is a ProductProfitMarginResponse; any
        // other type throws ClassCastException.
        val response = genericResponse as GdnRestSingleResponse<*>

        // Set before parsing, so loading ends even if a cast below fails.
        viewModel.messages.value = Loading(false)

        val margin = response.value as ProductProfitMarginResponse
        val commission = AppUtils2.orZero(margin.commission)
        val commissionPercentage = AppUtils2.orZero(margin.commissionPercentage)
        val profitMargin = AppUtils2.orZero(margin.profitMargin)
        val profitMarginPercentage = AppUtils2.orZero(margin.profitMarginPercentage)
        val maximumValue = AppUtils2.orZero(margin.maximumValue)
        val transactionFee = AppUtils2.orZero(margin.transactionFee)
        val minimumValue = AppUtils2.orZero(margin.minimumValue)
        val marginType = margin.marginType ?: ""
        // The arguments are positional and must follow the model's constructor order, which
        // differs from the reads above. postValue delivers the model to observers later on the
        // main thread.
        viewModel.profitMargin.postValue(
            ProductProfitMarginUiModel(
                commission,
                commissionPercentage,
                profitMargin,
                profitMarginPercentage,
                transactionFee,
                minimumValue,
                maximumValue,
                marginType
            )
        )
    }
}
