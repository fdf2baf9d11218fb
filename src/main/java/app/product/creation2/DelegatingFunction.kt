/*
 * Adapts one wrapped callable to the RxJava Consumer interface and to the app's one- and
 * two-argument Mapper interfaces, so a single object can be handed to map or onErrorReturn. The
 * one-argument apply chooses the delegate's type and call by kind. accept always calls the
 * delegate as a MultiCallback, and the two-argument apply always calls it as a MultiCaseFunction,
 * whatever kind is. Delegate and kind must agree, since a kind that casts to the wrong type throws
 * ClassCastException.
 */
package app.product.creation2

import app.mta.callbacks.MultiCallback
import app.product.catalog.ResponseMapper
import app.product.ui.DispatchLambda
import app.product.variant.ActionLambda
import app.product3.ProductActionLambda
import app.returns.ReturnResponseMapper
import io.reactivex.functions.Consumer
import app.rx.Mapper
import app.rx.Mapper2
import app.util4.MultiCaseFunction
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductCreationResponse

// kind selects which wrapped function handles the call.
class DelegatingFunction(
    private val delegate: Any,
    private val kind: Int
) : Consumer<Any?>, Mapper<Any, Any?>, Mapper2<Any, Any, Any?> {
    /**
     * Kinds 1, 5, 8 and 11 call the delegate only for its effect and return Unit. Kinds 21 and 26,
     * and any kind above 28, fall through to the MultiCallback branch.
     */
    override fun apply(value: Any): Any? {
        return when (kind) {
            0 -> (delegate as ProductCreationStep).invoke(value)
            1 -> {
                (delegate as ProductCreationStep).invoke(value)
                Unit
            }
            2 -> (delegate as ResponseMapper).invoke(value)
            3 -> (delegate as ProductCreationStep).invoke(value)
            4 -> (delegate as ResponseMapper).invoke(value)
            5 -> {
                (delegate as ProductActionLambda).invoke(value)
                Unit
            }
            6 -> (delegate as ProductActionLambda).invoke(value)
            7 -> {
                // Kind 7 ignores value. It fills the presenter's own product model from presenter
                // state and returns that same model: editable name, product code, logistics, and a
                // creation response built from categoryDetail.
                val presenter = delegate as ProductFormPresenter
                val productModel = presenter.productModel
                productModel.productInformationUiModel.productNameEditable = true
                productModel.productCode = presenter.productCode
                productModel.productSpecificationShippingUiModel.logistics = presenter.logistics
                productModel.productCreationResponse = ProductCreationResponse(presenter.categoryDetail)
                productModel
            }
            8 -> {
                (delegate as ProductActionLambda).invoke(value)
                Unit
            }
            9 -> (delegate as ProductActionLambda).invoke(value)
            10 -> (delegate as ResponseMapper).invoke(value)
            11 -> {
                (delegate as MultiCallback).invoke(value)
                Unit
            }
            12 -> (delegate as ResponseMapper).invoke(value)
            13 -> (delegate as ResponseMapper).invoke(value)
            14 -> (delegate as ResponseMapper).invoke(value)
            15 -> (delegate as DispatchLambda).invoke(value)
            16 -> (delegate as ReturnResponseMapper).invoke(value)
            17 -> (delegate as MultiCallback).invoke(value)
            18 -> (delegate as ReturnResponseMapper).invoke(value)
            19 -> (delegate as ReturnResponseMapper).invoke(value)
            20 -> (delegate as ProductActionLambda).invoke(value)
            22 -> (delegate as ReturnResponseMapper).invoke(value)
            23 -> (delegate as ReturnResponseMapper).invoke(value)
            24 -> (delegate as ActionLambda).invoke(value)
            25 -> (delegate as ReturnResponseMapper).invoke(value)
            27 -> (delegate as ReturnResponseMapper).invoke(value)
            28 -> (delegate as ReturnResponseMapper).invoke(value)
            else -> (delegate as MultiCallback).invoke(value)
        }
    }

    /**
     * Ignores kind, so the delegate must be a MultiCallback for this object to work as a Consumer.
     */
    override fun accept(value: Any?) {
        (delegate as MultiCallback).invoke(value)
    }

    override fun apply(T1: Any, T2: Any): Any? {
        return (delegate as MultiCaseFunction).invoke(T1, T2)
    }
}
