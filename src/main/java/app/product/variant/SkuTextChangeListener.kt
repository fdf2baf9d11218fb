/*
 * Copies the SKU field's text into the variant item at the given position, then reports that item
 * through owner.model.onVariantBasicInfoChanged. Both kind branches run the same steps, so kind
 * does not change the result.
 */
package app.product.variant

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

class SkuTextChangeListener(
  private val owner: BasicInfoDelegate,
  private val field: Blue3TextField,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?): Unit {
    val position = p1 as Int
    when (kind) {
      0 -> {
        val item = owner.currentList.getOrNull(position) as ProductItemUiModel?
        if (item != null) {
          item.merchantSku = field.getText()
        }
        // A position outside currentList gives a null item. The text is then not stored, and the
        // !! throws NullPointerException before the callback runs.
        owner.model.onVariantBasicInfoChanged.invoke(item!!)
      }
      else -> {
        val item = owner.currentList.getOrNull(position) as ProductItemUiModel?
        if (item != null) {
          item.merchantSku = field.getText()
        }
        owner.model.onVariantBasicInfoChanged.invoke(item!!)
      }
    }
    return Unit
  }
}
