package app.promo.product

import androidx.lifecycle.viewModelScope
import app.util4.AppUtils2

// Type 0 clears the selection and requests a reload when the value is true; any other type reports the error.
class ProductPromoCallback(
    private val viewModel: AddEditProductPromoItemViewModel,
    private val callbackType: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (callbackType) {
            0 -> {
                // Throws ClassCastException if type 0 is given anything other than a Boolean.
                val flag = value as Boolean
                if (flag) {
                    AppUtils2.async(viewModel.viewModelScope) {
                        viewModel.productPromoRepository.setSelected(emptySet(), true)
                        viewModel.productPromoRepository.setItems(emptyList(), true)
                        viewModel.requestChannel.send(true)
                    }
                }
            }
            else -> {
                // Every type other than 0 expects a Throwable and throws on anything else.
                val throwable = value as Throwable
                viewModel.showError(throwable)
            }
        }
    }

}
