/*
 * Adapts stored targets to the RxJava Consumer, Function and Function6 interfaces, using kind to
 * pick the behaviour. The single-argument apply casts target to the type that kind expects, calls
 * it with p0 and casts the result. A kind not listed, such as 23, falls to the else branch. The
 * six-argument apply ignores kind and always calls StoreInfoFunction. A target of the wrong type
 * for its kind throws ClassCastException.
 */
package app.order.filter2

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function6
import io.reactivex.functions.Function
import app.mta.callbacks.MultiCallback
import app.compose5.PackageLambda
import app.callback.StoreInfoFunction
import app.product3.ProductActionLambda
import app.productedit.AddEditProductAddFlowUseCase
import app.wallet.SellerWalletActionRunner
import com.midarix.blibli.mta.lib.model.response.product.ProductLevel3Response
import com.midarix.blibli.mta.lib.model.response.product.edit.ProductEditNameEditableResponse
import com.midarix.blibli.mta.product.model.dto.EditFlowModel
import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import retrofit2.Response
import java.util.UUID

private typealias p_2 = io.reactivex.ObservableSource<*>

class ApiCallbackWrapper(
    val target: Any,
    val kind: Int,
) : Consumer<Any?>, Function<Any, Any?>, Function6<Any, Any, Any, Any, Any, Any, Any> {
    override fun apply(p0: Any): Any? =
        when (kind) {
            // Casts to generic types check only the raw class because of erasure, and the nullable
            // targets let a null result pass through.
            3 -> (target as PackageLambda).invoke(p0) as Response<*>?
            9 -> (target as ProductActionLambda).invoke(p0) as p_2?
            10 -> (target as PackageLambda).invoke(p0) as Response<*>?
            14 -> (target as PackageLambda).invoke(p0) as Response<*>?
            17 -> {
                (target as MultiCallback).invoke(p0)
                Unit
            }
            // Kind 18 ignores p0 and only stamps the tracker ID. The canonical 36-character UUID
            // string ends in a 12-hex-digit group, so takeLast(12) keeps exactly that last group.
            18 -> {
                val uiModel = (target as AddEditProductAddFlowUseCase).addEditUiModel
                val uuid = UUID.randomUUID().toString()
                uiModel.randomIDTracker = uuid.takeLast(12)
                Unit
            }
            19 -> (target as PackageLambda).invoke(p0) as ProductEditNameEditableResponse?
            20 -> (target as MultiCallback).invoke(p0) as ProductEditNameEditableResponse?
            21 -> (target as ProductActionLambda).invoke(p0) as Pair<*, *>?
            22 -> (target as PackageLambda).invoke(p0) as ProductLevel3Response?
            24 -> (target as ProductActionLambda).invoke(p0) as p_2?
            25 -> (target as SellerWalletActionRunner).invoke(p0) as GetAddEditProductModel?
            26 -> (target as PackageLambda).invoke(p0) as Boolean?
            27 -> (target as PackageLambda).invoke(p0) as Response<*>?
            28 -> (target as PackageLambda).invoke(p0) as List<*>?
            else -> (target as PackageLambda).invoke(p0) as List<*>?
        }

    override fun apply(
        p0: Any,
        p1: Any,
        p2: Any,
        p3: Any,
        p4: Any,
        p5: Any
    ): Any =
        (target as StoreInfoFunction).invoke(p0, p1, p2, p3, p4, p5) as EditFlowModel

    // Every kind calls FilterCallback the same way, so the branch taken inside depends on the
    // FilterCallback's own kind, not this wrapper's.
    override fun accept(p0: Any?) {
        when (kind) {
            0 -> (target as FilterCallback).invoke(p0)
            1 -> (target as FilterCallback).invoke(p0)
            else -> (target as FilterCallback).invoke(p0)
        }
    }
}
