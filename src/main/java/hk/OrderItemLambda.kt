/*
 * Supplies AnimatedVisibility content for one OrderItemUiModel, and kind picks which part is
 * drawn. The parts are the customer name, the id row with product tags, the price block, notes,
 * the package total, or product details. The id row at kind 1 is built by hand against
 * ComposerImpl, so its node start, setter updates and end call must stay paired.
 */
package hk

import com.midarix.blibli.mta.base.model.OrderItemUiModel

/** AnimatedVisibility content for the parts of an order item; [kind] selects the part. */
class OrderItemLambda(
    val orderItem: OrderItemUiModel,
    val kind: Int,
) : kotlin.jvm.functions.Function3<X.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * The scope and changed arguments are not forwarded; each branch passes its own constant
     * flags.
     */
    override fun invoke(p1: X.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int): Unit {
        when (kind) {
            0 -> {
                // Only the fourth padding value, the item spacing, is nonzero.
                kotlin.jvm.internal.m_2.w(0, androidx.compose.foundation.layout.a_2.p(K0.ModifierFactory, 0.0f, 0.0f, 0.0f, E8.ResultKt.toDp(E5.DlsAttributeStore.getLayoutConfig().getItemSpacing()), 7), orderItem.orderCustomerName, composer)
                Unit
            }
            1 -> {
                // Inlined Row layout: emits the row node, then the id text and product tags inside it.
                val measurePolicy = e0.RowKt.rowMeasurePolicy(e0.StartArrangement, K0.Alignments.top, composer, 0)
                // The cast requires the runtime composer to be a ComposerImpl; any other
                // implementation throws ClassCastException here.
                val composerImpl = composer as x0.ComposerImpl
                // The key hash, local map and materialized modifier are read first and then
                // written into the node by the setters below.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val materialized = K0.ModifierUtils.materialize(K0.ModifierFactory, composer)
                val factory = j1.LayoutNodeSetters.factory
                composerImpl.startReusableNode()
                // On first composition a node is created from the factory; on later passes the
                // existing node is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                x0.ComposeUtils.updateNode(j1.LayoutNodeSetters.setMeasurePolicy, measurePolicy, composer)
                x0.ComposeUtils.updateNode(j1.LayoutNodeSetters.setLocalMap, localMap, composer)
                val setKeyHash = j1.LayoutNodeSetters.setKeyHash
                // The key hash is written only when inserting or when the remembered value
                // differs, so recompositions with an unchanged hash skip it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    I5.LookupUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                x0.ComposeUtils.updateNode(j1.LayoutNodeSetters.setModifier, materialized, composer)
                // The id text and then the product tags are emitted as the row's children, in this
                // order.
                kotlin.jvm.internal.m_2.A(0, 0, androidx.compose.foundation.layout.a_2.p(K0.ModifierFactory, 0.0f, 0.0f, I5.LookupUtils.getScaledHeight(), E8.ResultKt.toDp(E5.DlsAttributeStore.getTextStyle().getLineSpacing()), 3), orderItem.orderIdAndItemId, composer)
                kotlin.jvm.internal.m_2.N(0, null, orderItem.productTags, composer)
                // Closes the node opened by startReusableNode; without it the composer's group
                // stack would be left unbalanced.
                composerImpl.end(true)
                Unit
            }
            2 -> {
                kotlin.jvm.internal.m_2.M(androidx.compose.foundation.layout.a_2.p(K0.ModifierFactory, 0.0f, 0.0f, 0.0f, E8.ResultKt.toDp(E5.DlsAttributeStore.getTextStyle().getLineSpacing()), 7), false, orderItem.productQuantity, orderItem.currentPrice, orderItem.originalPrice, orderItem.productDiscount, false, composer, 0, 66)
                Unit
            }
            3 -> {
                // Here the line spacing is the first padding value rather than the last, unlike
                // the branches above.
                kotlin.jvm.internal.m_2.L(orderItem.totalProductNotes, 0, androidx.compose.foundation.layout.a_2.p(K0.ModifierFactory, E8.ResultKt.toDp(E5.DlsAttributeStore.getTextStyle().getLineSpacing()), 0.0f, 0.0f, 0.0f, 14), composer)
                Unit
            }
            4 -> {
                kotlin.jvm.internal.m_2.T(orderItem.totalPackagePrice, 0, null, null, composer)
                Unit
            }
            else -> {
                // Every kind above 4, and any negative kind, reaches this branch and shows the
                // product's SKUs, code and weight.
                Vp.Analytics.productDetails(null, orderItem.orderProductGdnSku, orderItem.orderProductSellerSku, orderItem.orderProductCode, orderItem.orderProductWeight, composer, 0)
                Unit
            }
        }
        return Unit
    }
}
