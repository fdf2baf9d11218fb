/*
 * Forwards a list to the LiveData only when the view model's variantMode matches the kind. Kind 0
 * forwards only outside variant mode, and any other kind only inside it.
 */
package app.product.creation

import androidx.lifecycle.MutableLiveData

class ListForwarder(
    val viewModel: ProductEditCommonPhotoViewModel,
    val liveData: MutableLiveData<List<AnyCategory>>,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        val p0 = input as List<AnyCategory>
        when (kind) {
            0 -> {
                if (!viewModel.variantMode) {
                    liveData.value = p0
                }
            }
            else -> {
                if (viewModel.variantMode) {
                    liveData.value = p0
                }
            }
        }
    }

}
