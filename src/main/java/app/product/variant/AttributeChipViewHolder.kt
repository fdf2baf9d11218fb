/*
 * Builds the chips and the removal dialog used by the variant attribute rows of a
 * VariantFieldsAdapter. Subclasses supply bindAttribute and call createChip for each attribute
 * value. createChip sizes each chip from host.itemWidth and gives only enabled chips an
 * AttributeDeleteClickListener, which carries the selection, the value's index and the value
 * itself. showRemoveConfirmation shows a dialog only when a switch is turned off, and otherwise
 * runs the action at once.
 */
package app.product.variant

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch
import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel
import com.google.android.material.chip.Chip
import app.ui.dialog.ModalDialogHelper
import app.product.ui.ProductConfirmLambda
import app.ui.action.DispatchLambda
import app.util4.dpToPx
import com.midarix.blibli.mta.R
abstract class AttributeChipViewHolder(
  val host: VariantFieldsAdapter,
  val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Margin in dp kept clear beside each chip. createChip runs it through dpToPx before subtracting
   * it from the row width.
   */
  val chipMaxMarginDp = 48

  fun createChip(
    selection: Pair<Boolean, Int>, attributeValueUiModel: AttributeValueUiModel,
    index: Int
  ): Chip {
    // The chip is inflated with no parent and attachToRoot false, so the caller must add it to its
    // own group. The layout root must be a Chip, or the cast throws ClassCastException.
    val chip = LayoutInflater.from(rootContext).inflate(R.layout.item_attribute_chip, null,false) as Chip
    chip.text = attributeValueUiModel.value
    chip.ellipsize = TextUtils.TruncateAt.END
    chip.isCloseIconVisible = true
    chip.isCheckable = false
    // A value flagged removedByBlibli stays usable only when isNewAdd is set. removedByBlibli true
    // with isNewAdd false gives a disabled chip with no delete listener.
    val isEnabled = attributeValueUiModel.removedByBlibli.not() || attributeValueUiModel.isNewAdd
    chip.isEnabled = isEnabled
    chip.maxWidth = host.itemWidth - chipMaxMarginDp.dpToPx
    if (isEnabled) {
      chip.setOnCloseIconClickListener(
          AttributeDeleteClickListener(selection, host, this, index, attributeValueUiModel))
    }
    return chip
  }

  val rootContext: Context get() = binding.root.context

  /** The row's context and its adapter, under the names the adapter and the row listeners read. */
  val context: Context get() = rootContext

  val adapter: VariantFieldsAdapter get() = host

  // Asks for confirmation only when the attribute is being switched off.
  fun showRemoveConfirmation(
    attributeName: String, isChecked: Boolean,
    toggleSwitch: Blue3Switch, onConfirm: () -> Unit
  ) {
    if (!isChecked) {
      // host.context is read as a WeakReference. If it is null or already cleared, the method
      // returns with no dialog shown and onConfirm never called.
      val context = (host.context as java.lang.ref.WeakReference<*>?)?.get() as Context? ?: return
      ModalDialogHelper(context, 2,
          context.getString(R.string.text_delete_attribute_confirmation_dialog_title, attributeName),
          context.getString(
              R.string.text_delete_attribute_confirmation_dialog_description),
          1).apply {
        setPrimaryButton(context.getString(R.string.text_yes_delete_it), ProductConfirmLambda(3, onConfirm))
        setSecondaryButton(context.getString(R.string.text_cancel), DispatchLambda( toggleSwitch,17) as (ModalDialogHelper) -> Unit)
        showDialog(false)
      }
    } else {
      onConfirm.invoke()
    }
  }

  fun getLocalizedAttributeName(item: ProductAttributeUiModel): String {
    // Throws ClassCastException if the host model is not a ProductAddVariantAdapterModel.
    val productAddVariantAdapterModel = this.host.model as ProductAddVariantAdapterModel
    return item.getAttributeName(productAddVariantAdapterModel.selectedLanguageBahasa)
  }

  /** Binds one attribute's row; each holder kind (switch, toggle, field) lays out its own views. */
  abstract fun bindAttribute(data: ProductAttributeUiModel)
}
