/*
 * Adapts step objects to RxJava's function interfaces, so one class serves as a map or flatMap
 * function, a zip combiner or a Consumer. The single-argument apply casts target to the step type
 * that mode expects. It then either returns the step's result cast to the type the next operator
 * needs, or drops the result and returns Unit. accept always hands the value to a
 * ProductLevel3Handler, while the three- and five-argument apply call target as a plain Kotlin
 * function without reading mode.
 */
package app.productedit

import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.VendorNoteResponse
import com.midarix.blibli.mta.lib.model.response.product.creation.BusinessPartnerProfileResponseModel
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import app.productlist.DelegatingFunction
import app.compose5.PackageLambda
import productedit.ProductResponseMapper as ProductLevel3Mapper
import app.wallet.SellerWalletActionRunner
import app.order2.OrderDetailContent
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5
import retrofit2.Response

/**
 * Mode and target must agree. A target of another class, or a result of another type, throws
 * ClassCastException when the stream runs, not when the mapper is built.
 */
@Suppress("UNCHECKED_CAST")
class ChainedMapper(
    val target: Any,
    val mode: Int
) : Function<Any, Any>, Consumer<Any>, Function3<Any, Any, Any, Any>,
    Function5<Any, Any, Any, Any, Any, Any> {

    /**
     * The handler's return value is dropped, so only its effect on its owner matters.
     */
    override fun accept(p1: Any) {
        (target as ProductLevel3Handler).invoke(p1)
    }

    override fun apply(p1: Any): Any {
        return when (mode) {
            // Modes 0, 3, 6, 13 and 17 run their step only for its effect on the owner and pass
            // Unit on, so the next operator gets no data from them.
            0 -> {
                (target as AddEditProductStepFunction).invoke(p1)
                Unit
            }
            // Modes used with flatMap return the step's observable cast to ObservableSource. For
            // example, mode 1 wraps AddEditProductStepFunction mode 1, and mode 4 wraps its mode
            // 3.
            1 -> (target as AddEditProductStepFunction).invoke(p1) as ObservableSource<*>
            2 -> (target as PackageLambda).invoke(p1) as Response<*>
            3 -> {
                (target as AddEditProductStepFunction).invoke(p1)
                Unit
            }
            4 -> (target as AddEditProductStepFunction).invoke(p1) as ObservableSource<*>
            5 -> (target as PackageLambda).invoke(p1) as Response<*>
            6 -> {
                (target as AddEditProductStepFunction).invoke(p1)
                Unit
            }
            7 -> (target as SellerWalletActionRunner).invoke(p1) as GetAddEditProductModel
            9 -> (target as PackageLambda).invoke(p1) as ProductLevel3Response
            11 -> (target as ProductLevel3Handler).invoke(p1) as ObservableSource<*>
            12 -> (target as BrandSuggestionHandler).invoke(p1) as ObservableSource<*>
            13 -> {
                (target as EditFlowHandler).invoke(p1)
                Unit
            }
            14 -> (target as EditFlowHandler).invoke(p1) as ObservableSource<*>
            // Mode 15 ignores p1 and loads attribute details for the edit-flow model held by the
            // FeedbackConfigPresenter target.
            15 -> { val owner = target as FeedbackConfigPresenter; owner.formMapper.loadAttributeDetails(owner.editFlowModel.addEditProductUiModel) }
            16 -> (target as PackageLambda).invoke(p1) as Response<*>
            17 -> {
                (target as BrandSuggestionHandler).invoke(p1)
                Unit
            }
            19 -> (target as DelegatingFunction).invoke(p1) as VendorNoteResponse
            20 -> (target as EditFlowHandler).invoke(p1) as GetAddEditProductModel
            21 -> (target as ProductLevel3Mapper).invoke(p1) as ProductLevel3Response
            22 -> (target as ProductEditStep).invoke(p1) as ObservableSource<*>
            23 -> (target as ProfileStep).invoke(p1) as ObservableSource<*>
            24 -> (target as ProductEditStep).invoke(p1) as ObservableSource<*>
            25 -> (target as (Any?) -> Any?).invoke(p1) as BusinessPartnerProfileResponseModel
            26 -> (target as OrderDetailContent).invoke(p1) as GetAddEditProductModel
            // Mode 28, and any number without its own branch (such as 8, 10 or 18 if passed to
            // this apply), likewise call target as a one-argument function and expect a
            // GetAddEditProductModel.
            27 -> (target as (Any?) -> Any?).invoke(p1) as GetAddEditProductModel
            28 -> (target as (Any?) -> Any?).invoke(p1) as GetAddEditProductModel
            else -> (target as (Any?) -> Any?).invoke(p1) as GetAddEditProductModel
        }
    }

    /**
     * Three-source zip combiner, as in ProductLevel3Handler; target must be a three-argument
     * function.
     */
    override fun apply(p1: Any, p2: Any, p3: Any): Any {
        return (target as (Any?, Any?, Any?) -> Any).invoke(p1, p2, p3)
    }

    /**
     * Five-source zip combiner, as in BrandSuggestionHandler mode 0.
     */
    override fun apply(p1: Any, p2: Any, p3: Any, p4: Any, p5: Any): Any {
        return (target as (Any?, Any?, Any?, Any?, Any?) -> Any).invoke(p1, p2, p3, p4, p5)
    }
}
