package app.product.variant

// The part of app.product.variant.ActionRunnable that live code builds (copied unchanged from ActionRunnable.kt, which
// stays out: its other kinds and the two constructors for kinds 2 and 3 are built by nothing live): the
// (owner, holder, cncAvailable, pickupPoint, attrId) constructor with attrId 1 (ClickHandler kind 2). Only this comment
// and the imports are new.

import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel

/**
 * Multi-purpose callback chosen by kind: 0 explains why a CNC switch was reset, 1 toggles an
 * attribute, 2 opens a deeplink, and 3 applies a payment-detail switch.
 */
class ActionRunnable private constructor(
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any?,
    val flag: Boolean
) : Function0<Any> {
    /**
     * The last argument becomes kind, so callers choose 0 or 1 through attrId.
     */
    constructor(owner: Any, holder: RecyclerView.ViewHolder, cncAvailable: Boolean, pickupPoint: Any, attrId: Int) : this(
        attrId,
        owner,
        holder,
        pickupPoint,
        cncAvailable
    )

    override fun invoke(): Any {
        val z = flag
        when (kind) {
            1 -> {
                val holder = second as AttributeChipViewHolder
                // bindingAdapterPosition is NO_POSITION (-1) once the row is detached, and
                // indexing with it would throw.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return Unit
                val adapter = first as VariantFieldsAdapter
                val attribute = adapter.currentList[position] as ProductAttributeUiModel
                attribute.selected = z
                val onAttributeSelectedChangeListener = (adapter.model as ProductAddVariantAdapterModel).onAttributeSelectedChangeListener
                if (onAttributeSelectedChangeListener != null) {
                    onAttributeSelectedChangeListener.invoke()
                }
                holder.bindAttribute(third as ProductAttributeUiModel)
            }
        }
        return Unit
    }
}
