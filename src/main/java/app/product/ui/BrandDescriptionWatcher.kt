/*
 * Routes one callback object to three unrelated behaviours by type code, and owner, field and
 * maxLength are reinterpreted in each branch. Type 0 checks the brand description length, sets the
 * field state and pushes the request into the view model's state. Type 1 forwards a text field's
 * text and an integer to an adapter callback. Any other type toggles the selection of one list
 * item and hands a fresh list to a callback.
 */
package app.product.ui

import app.binding3.ActivityAddEditProductRequestNewBrandBinding
import app.product.variant.VariantPickupPointAdapter
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity

class BrandDescriptionWatcher(
  private val owner: Any?,
  private val maxLength: Int,
  private val type: Int,
  private val field: Any?,
) : (Any) -> Unit {

  /**
   * This constructor fixes type 1, so its owner and field always match the casts in that branch.
   */
  constructor(owner: VariantPickupPointAdapter, field: Blue3TextField, maxLength: Int) :
    this(owner, maxLength, 1, field)

  override fun invoke(model: Any) {
    when (type) {
      0 -> {
        val inputField = model as Blue3TextField
        val length = inputField.getText().length
        val definition = owner as ActivityAddEditProductRequestNewBrandBinding
        val receiver = field as AddEditProductRequestNewBrandActivity
        // A length equal to maxLength still counts as valid. For example, with maxLength 500, 500
        // characters set state 1 and store the text, while 501 characters set state 3 and store an
        // empty description.
        if (length <= maxLength) {
          (definition.brandDescriptionField as Blue3TextField).run {
            setState(1)
          }
          val viewModel = receiver.viewModel
          val brandDescription = inputField.getText()
          val newBrandRequest = viewModel.newBrandRequest
          val newBrandState = viewModel.newBrandState
          newBrandRequest.brandDescription = brandDescription
          newBrandState.value = newBrandRequest
        } else {
          (definition.brandDescriptionField as Blue3TextField).run {
            setState(3)
          }
          // Over the limit: the stored description is cleared
          val viewModel = receiver.viewModel
          val newBrandRequest = viewModel.newBrandRequest
          val newBrandState = viewModel.newBrandState
          newBrandRequest.brandDescription = ""
          newBrandState.value = newBrandRequest
        }
        return
      }

      1 -> {
        (owner as VariantPickupPointAdapter).onVariantClick.invoke(
          (field as Blue3TextField).editText.text.toString(),
          maxLength
        )
        return
      }

      else -> {
        val item = owner as List<OrderExternalItemDetailUiModel>
        // In this branch maxLength is the index of the item to toggle, and it must be within the
        // list's bounds or target[idx] throws.
        val idx = maxLength
        val receiver = field as Function1<MutableList<OrderExternalItemDetailUiModel>, Unit>?
        val target = item.map { mo -> mo }.toMutableList()
        // The list is copied and the item is replaced with a copy, so the owner's list and its
        // original element stay unchanged; a null callback skips the toggle entirely.
        if (receiver != null) {
          // Toggle the selection of the item at idx and hand the updated list back
          val selectedItem = target[idx].copy()
          selectedItem.selected = !selectedItem.selected
          target[idx] = selectedItem
          receiver.invoke(target)
        }
        return
      }
    }
  }
}
