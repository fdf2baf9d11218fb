/*
 * Handles text changes for two length-limited inputs and, in a third mode, counts pickup point
 * save responses; which mode runs is fixed by the constructor used. In the text modes, each new
 * string reports whether it is non-empty. Strings within maxLength are then passed through
 * Tt.p_2.C0 and their length is reported, while longer strings only trigger the non-empty report.
 * In mode 2 the same fields are reused for two shared counters, the view model, and maxLength as
 * the number of expected responses.
 */
package app.directreturn.submit

import androidx.lifecycle.viewModelScope
import app.order.detail2.ProductEditResultCoroutine
import app.product.pickup.ProductPickupPointViewModel
import app.product.mapper.VariantErrorMapper
import app.ui.compose4.EditTextInput
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditVariantPriceAndStockResponse
import kotlin.jvm.internal.Ref

class TextLimitCallback : (Any?) -> Unit {
    /**
     * Mode 0 writes into an EditTextInput, mode 1 reports through callbacks, and any other value
     * handles a save response.
     */
    @JvmField val mode: Int
    @JvmField val onHasText: Any?
    @JvmField val maxLength: Int
    /**
     * onTruncated and onLengthChanged swap roles between modes: in mode 0 onTruncated receives the
     * length, while in mode 1 it receives the text.
     */
    @JvmField val onTruncated: Any?
    @JvmField val onLengthChanged: Any?

    constructor(maxLength: Int, onHasText: (Boolean) -> Unit, onTruncated: (String) -> Unit, onLengthChanged: (Int) -> Unit) {
        mode = 1
        this.onHasText = onHasText
        this.maxLength = maxLength
        this.onTruncated = onTruncated
        this.onLengthChanged = onLengthChanged
    }

    override fun invoke(value: Any?): Unit {
        when (mode) {
            0 -> {
                val item = value as String
                (onHasText as (Boolean) -> Unit)?.invoke(item.length > 0)
                // For example, with maxLength 10, "hello" updates the message and reports 5, while
                // an 11-character string triggers nothing after the non-empty report.
                if (item.length <= maxLength) {
                    (onLengthChanged as EditTextInput).message = (Tt.p_2.C0(maxLength, item))
                    (onTruncated as (Int) -> Unit)?.invoke(item.length)
                }
            }

            1 -> {
                val item = value as String
                (onHasText as (Boolean) -> Unit)?.invoke(item.length > 0)
                // Same limit check as mode 0, but the processed text and the length both go to
                // callbacks.
                if (item.length <= maxLength) {
                    (onTruncated as (String) -> Unit)?.invoke(Tt.p_2.C0(maxLength, item))
                    (onLengthChanged as (Int) -> Unit)?.invoke(item.length)
                }
            }

            else -> {
                val data = value as ProductEditVariantPriceAndStockResponse
                val completedCount = onHasText as Ref.IntRef
                // Every response, whether it succeeded or failed, raises the shared completed
                // counter first.
                completedCount.element++
                val viewModel = onTruncated as ProductPickupPointViewModel
                val productItems = viewModel.submittedProducts
                val response: ProductEditVariantPriceAndStockResponse = data
                // Errors are mapped and appended to the view model's submittedProducts, while a
                // response without errors counts toward submitCount.
                if (response.variantsErrorList?.isNotEmpty() == true) {
                    productItems.addAll(
                        E8.x_2.m(response.variantsErrorList, VariantErrorMapper(18))
                    )
                    viewModel.logger.log("Response is not success")
                } else {
                    viewModel.submitCount += 1
                    viewModel.logger.log("Success save $response")
                }
                // pendingCount is only read here; its value comes from the caller's shared
                // counter.
                val pendingCount = (onLengthChanged as Ref.IntRef).element

                // Only once every pickup point change is processed, the result is published.
                if (viewModel.newPickupPoints.size <= 0 && viewModel.deletedPickupPoints.size <= 0 && pendingCount <= 0) {
                    // Launches ProductEditResultCoroutine with this response in the view model
                    // scope, calls onEditProductSuccess only for a successful edit, then calls
                    // addProductRepository.load.
                    Wt.E_2.z(viewModel.viewModelScope, null, null,
                        ProductEditResultCoroutine(data, viewModel, null), 3)
                    if (data.isEditProductSuccess()) {
                        viewModel.onEditProductSuccess()
                    }
                    viewModel.addProductRepository.load("", emptyList<Any>())
                }
                // Once maxLength responses have arrived, the last one is published. For example,
                // maxLength 3 with two successes gives submitCount 2, so that response's
                // variantsErrorList is first replaced by the accumulated errors.
                if (completedCount.element >= maxLength) {
                    if (viewModel.submitCount < maxLength)
                        data.variantsErrorList =
                            productItems
                    viewModel.productItemsLiveData.value = data

                }
            }
        }
    }

    /**
     * Builds mode 0, where onLengthChanged holds the EditTextInput whose message is updated.
     */
    constructor(onHasText: (Boolean) -> Unit, maxLength: Int, onLengthChanged: EditTextInput, onTruncated: (Int) -> Unit) {
        mode = 0
        this.onHasText = onHasText
        this.maxLength = maxLength
        this.onLengthChanged = onLengthChanged
        this.onTruncated = onTruncated
    }

    /**
     * Builds mode 2. Both IntRefs are shared with the caller, so their counts carry over across
     * responses.
     */
    constructor(onHasText: Ref.IntRef, onTruncated: ProductPickupPointViewModel, onLengthChanged: Ref.IntRef, maxLength: Int) {
        mode = 2
        this.onHasText = onHasText
        this.onTruncated = onTruncated
        this.onLengthChanged = onLengthChanged
        this.maxLength = maxLength
    }

}
