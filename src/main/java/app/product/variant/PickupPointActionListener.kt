/*
 * Turns clicks and text-field callbacks from a pickup-point row into model actions, with the
 * constructor's type choosing the action. Types 0 to 2 read the ProductItemPickupPoint at
 * content.currentPosition() from attributeHolder.currentList and hand it to a callback held by the
 * PriceAndStockWholesaleAdapterModel. Types 3, 4 and any other value clear the row's error state
 * and pass a PickupPointFieldUpdate to content.updateItem. Every branch returns Unit.
 */
package app.product.variant

import android.view.View
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockWholesaleAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import app.product.variant.PickupPriceInputListener as PickupPointFieldUpdate
import app.product.variant.WholesalePriceViewHolder3 as ComposableContent

class PickupPointActionListener : Function1<Any, Any> {
    // Selects which pickup point action this listener performs
    val type: Int
    val content: ComposableContent
    val attributeHolder: VariantFieldsAdapter

    constructor(content: ComposableContent, attributeHolder: VariantFieldsAdapter, type: Int) {
        this.type = type
        this.content = content
        this.attributeHolder = attributeHolder
    }

    /**
     * Sets the same fields as the first constructor with the first two parameters swapped, so
     * either argument order builds the same listener.
     */
    constructor(attributeHolder: VariantFieldsAdapter, content: ComposableContent, type: Int) {
        this.type = type
        this.attributeHolder = attributeHolder
        this.content = content
    }

    /**
     * value must be a View for types 0 to 2 and a Blue3TextField for every other type; any other
     * argument fails the cast with ClassCastException.
     */
    override operator fun invoke(value: Any): Any = when (type) {
        0 -> {
            value as View
            val copyPickupPointAction =
                (attributeHolder.model as PriceAndStockWholesaleAdapterModel).copyPickupPointAction
            val items = attributeHolder.currentList
            val item = items[content.currentPosition()] as ProductItemPickupPoint
            // Type 0 passes true as the second argument and type 1 passes false. The third
            // argument is true only when the row is not read-only, and the fourth is the adapter's
            // itemWidth.
            copyPickupPointAction(item, true, !content.isReadOnly(), attributeHolder.itemWidth)
            Unit
        }

        1 -> {
            value as View
            val copyPickupPointAction =
                (attributeHolder.model as PriceAndStockWholesaleAdapterModel).copyPickupPointAction
            val items = attributeHolder.currentList
            val item = items[content.currentPosition()] as ProductItemPickupPoint
            copyPickupPointAction(item, false, !content.isReadOnly(), attributeHolder.itemWidth)
            Unit
        }

        2 -> {
            value as View
            val copyToEmptyFieldsMpp =
                (attributeHolder.model as PriceAndStockWholesaleAdapterModel).copyToEmptyFieldsMpp
            val item = attributeHolder.currentList[content.currentPosition()] as ProductItemPickupPoint
            copyToEmptyFieldsMpp(item)
            Unit
        }

        // Field types map to update modes: 3 gives 1, 4 gives 0, and any other type, such as 7,
        // gives 2.
        3 -> {
            val field = value as Blue3TextField
            content.resetErrorState()
            content.updateItem(PickupPointFieldUpdate(attributeHolder, field, content, 1))
            Unit
        }

        4 -> {
            val field = value as Blue3TextField
            content.resetErrorState()
            content.updateItem(PickupPointFieldUpdate(attributeHolder, field, content, 0))
            Unit
        }

        else -> {
            val field = value as Blue3TextField
            content.resetErrorState()
            content.updateItem(PickupPointFieldUpdate(attributeHolder, field, content, 2))
            Unit
        }
    }
}
