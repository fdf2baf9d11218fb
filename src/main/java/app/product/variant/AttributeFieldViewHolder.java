/*
 * Binds one product attribute to an AttributeItemBinding row: the switch shows whether the
 * attribute is required or selected, and the inner container with its text field is shown only
 * while the attribute is selected.
 */
package app.product.variant;


import app.binding3.SwitchRowBinding;
import app.util4.AppUtils2;
import app.ui.binding6.AttributeItemBinding;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel;

public final class AttributeFieldViewHolder extends AttributeChipViewHolder {

  public final VariantFieldsAdapter parentPresenter;
  public final AttributeItemBinding binding5;

  public AttributeFieldViewHolder(VariantFieldsAdapter parentPresenter,
      AttributeItemBinding binding5) {
    super(parentPresenter, binding5);
    this.parentPresenter = parentPresenter;
    this.binding5 = binding5;
  }

  @Override
  public final void bindAttribute(ProductAttributeUiModel data) {
    AttributeItemBinding binding = this.binding5;

    // switch
    SwitchRowBinding switchRow = binding.switchRow;


    // Required attributes are shown switched on and locked, whatever getSelected returns.
    if (data.getRequired()) {//mandatory field
      switchRow.switchView.setChecked(true);
      switchRow.switchView.setToggleEnabled(false);
    } else {
      // An optional switch can be toggled only when getRemovedByBlibli is false and the adapter is
      // not in the seller edit flow.
      boolean enabled =
          !data.getRemovedByBlibli() && !parentPresenter.isEditFlowForSeller();
      switchRow.switchView.setChecked(data.getSelected());
      switchRow.switchView.setToggleEnabled(enabled);
    }

    // check
    if (data.getSelected()) {
      AppUtils2.setVisible(binding.innerContainer);
      Blue3TextField textField = binding.textField;
      // Visibility still follows getSelected even for required rows, and the text field's
      // refreshLayout is posted so it runs after binding returns.
      textField.post(new TextFieldResetRunnable(textField, 2));
    } else {
      AppUtils2.setGone(binding.innerContainer);
    }


  }
}
