package app.product.ui

import app.product.variant.VariantPickupPointAdapter
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * No-argument click callback whose [kind] selects how the three captured values are cast and used.
 *
 * Kind 2: the pickup-point field's dropdown click in a VariantPickupPointAdapter row (first = the
 * adapter, second = the row's field, third = the row's index in the full variant list): opens the
 * pickup-point choice as the field's action icon does (BrandDescriptionWatcher kind 1), through the
 * adapter's onVariantClick with the field's text and the index.
 *
 * Kinds 0 (AddEditProductAddVariantActivity's attribute-delete confirmation), 1 (the copy-options
 * sheet's apply) and 8 (a voucher row's menu button) are built by their screens, whose members for
 * them are not written yet: they have no body here.
 */
class ClickActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val adapter = first as VariantPickupPointAdapter
                val field = second as Blue3TextField
                adapter.onVariantClick.invoke(field.editText.text.toString(), third as Int)
            }
            else -> throw UnsupportedOperationException("ClickActionLambda kind $kind has no body")
        }
    }
}
