/*
 * Adapts a method reference into a FlowCollector. Kind 0 forwards each emitted value to a
 * ProductPickupPointViewModel's onProductVariantImageChanged, and any other kind forwards it to an
 * AsyncImagePainter's updateState, casting both the target and the value.
 */
package app.product.ui

import app.product.pickup.ProductPickupPointViewModel
import coil.compose.AsyncImagePainter
import com.midarix.blibli.mta.product.model.ProductVariantImageUiModel
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class FunctionReferenceAdapter(val target: Any, private val kind: Int) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (target as ProductPickupPointViewModel).onProductVariantImageChanged(value as ProductVariantImageUiModel)
            else -> (target as AsyncImagePainter).updateState(value as AsyncImagePainter.State)
        }
    }
    /**
     * Describes the same target method as a reference, and equals and hashCode rely on it, so two
     * adapters that name the same method on the same target compare equal even when created
     * separately.
     */
    override val functionDelegate: Function<*> get() = when (kind) {
        0 -> AdaptedFunctionReference(2, target, ProductPickupPointViewModel::class.java, "onProductVariantImageChanged", "onProductVariantImageChanged(Lcom/midarix/blibli/mta/product/model/ProductVariantImageUiModel;)V", 4)
        else -> AdaptedFunctionReference(2, target, AsyncImagePainter::class.java, "updateState", "updateState(Lcoil/compose/AsyncImagePainter\$State;)V", 4)
    }
    override fun equals(other: Any?): Boolean = other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode(): Int = functionDelegate.hashCode()
}
