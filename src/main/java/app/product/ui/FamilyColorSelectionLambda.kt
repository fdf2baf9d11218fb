/*
 * Handles the callbacks of a VariantColorBottomSheet, with kind choosing the behaviour. Kind 0
 * saves and closes, kind 1 validates the color name input and kind 2 matches typed text to a
 * family color. Kind 3 opens the color picker sheet, and any other kind applies a picked family
 * color. The chosen color lives in the sheet's selectedFamilyColor: kind 2 and the fallback write
 * it, and kind 0 reads it when saving. Kind 3 wires the picker back to this class with kind 4,
 * which lands in the fallback.
 */
package app.product.ui

import app.product.ui.ProductVariantColorSelectionBottomSheet as UiHelpers
import com.midarix.blibli.mta.base.root.core.util.BaseUtils
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.shared.product.model.productcreation.FamilyColorUiModel

/**
 * Click, input and selection callbacks of VariantColorBottomSheet, picked by kind.
 */
class FamilyColorSelectionLambda(
  private val kind: Int,
  private val owner: VariantColorBottomSheet
) : (Any?) -> Unit {
  override fun invoke(view: Any?) {
    when (kind) {
      0 -> {
        val context = owner.context
        // Without a context nothing happens and the sheet stays open.
        if (context != null) {
          val selectedColorName = (owner.viewBinding!!.colorNameField as Blue3TextField).getText().trim().toString()
          val selectedCodeColor = owner.selectedFamilyColor

          owner.colorPicker?.invoke(selectedColorName, selectedCodeColor)
          BaseUtils.hideKeyboard(context, (owner.viewBinding!!.colorNameField as Blue3TextField).getEditText())
          owner.dismiss()
        }
      }
      1 -> {
        val etColor = view as Blue3TextField

        // This only tests for non-empty text. With one character, the action icon shows, but save
        // stays disabled and the field gets the error state and helper text.
        val capitalizedText = etColor.getText().isNotEmpty()
        val isFilledText = etColor.getText().length > 1
        val isEnable = capitalizedText && isFilledText

        if (capitalizedText) etColor.showActionIcon() else etColor.hideActionIcon()
        (owner.viewBinding!!.saveButton as Blue3Button).setEnable(isEnable)
        val message = owner.getString(2131953557)
        if (isFilledText) {
          etColor.setState(1)
          etColor.hideHelperText()
        } else {
          etColor.setState(3)
          Blue3TextField.showHelperText(etColor, message)
        }
      }
      2 -> {
        val editText = view as Blue3TextField
        val text = editText.getText().trim().toString()
        val listColor = owner.viewModel.familyColors
        // Matching ignores case and accepts either the local or the English name; the first match
        // wins.
        val model = listColor.firstOrNull {
          it.familyColorName.equals(text, true) || it.familyColorNameEn.equals(text, true)
        }
        if (model != null) {
          // A selected copy is stored, so the list entry itself keeps its original flag.
          owner.selectedFamilyColor = model.copy(selected = true)
          (owner.viewBinding!!.familyColorField as Blue3TextField).setText(model.getFamilyColorName(owner.languagePreferenceRepository.isEnglish()))
        } else {
          // Unmatched text clears both the selection and the field.
          owner.selectedFamilyColor = null
          (owner.viewBinding!!.familyColorField as Blue3TextField).setText("")
        }
      }
      3 -> {
        UiHelpers.newVariantSelection(
          FamilyColorSelectionLambda(4, owner),
          owner.selectedFamilyColor
        ).show(
          owner.childFragmentManager,
          "com.midarix.blibli.mta.product.view.ProductVariantColorSelectionBottomSheetFragment"
        )
      }
      else -> {
        val familyColor = view as FamilyColorUiModel
        owner.selectedFamilyColor = familyColor.copy(selected = true)
        (owner.viewBinding!!.familyColorField as Blue3TextField).setText(familyColor.getFamilyColorName(owner.languagePreferenceRepository.isEnglish()))
      }
    }
  }
}
