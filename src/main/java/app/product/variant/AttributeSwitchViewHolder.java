/*
 * Binds one product attribute to an AttributeItemBinding row using the binding's outer container,
 * not its inner container: the switch shows required or selected state, and the container is
 * visible only while the attribute is selected.
 */
package app.product.variant;


import app.binding3.SwitchRowBinding;
import app.util4.AppUtils2;
import app.ui.binding6.AttributeItemBinding;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel;

public final class AttributeSwitchViewHolder extends AttributeChipViewHolder {

  public final VariantFieldsAdapter parentPresenter;
  public final AttributeItemBinding binding3;



  public AttributeSwitchViewHolder(VariantFieldsAdapter parentPresenter,
      AttributeItemBinding binding3) {
    super(parentPresenter, binding3);
    this.parentPresenter = parentPresenter;
    this.binding3 = binding3;
  }

  @Override
  public final void bindAttribute(ProductAttributeUiModel data) {
    AttributeItemBinding binding = binding3;

    // switch
    SwitchRowBinding switchRow = binding.switchRow;

    // A required attribute is forced on and cannot be toggled.
    if (data.getRequired()) {//mandatory field
      switchRow.switchView.setChecked(true);
      switchRow.switchView.setToggleEnabled(false);
    } else {
      // For optional attributes, toggling is allowed only if getRemovedByBlibli is false and the
      // seller edit flow is off.
      boolean enabled =
          !data.getRemovedByBlibli() && !parentPresenter.isEditFlowForSeller();
      switchRow.switchView.setChecked(data.getSelected());
      switchRow.switchView.setToggleEnabled(enabled);
    }


    // check
    if (data.getSelected()) {
      AppUtils2.setVisible(binding.container);
      Blue3TextField textField = binding.textField;
      // The refresh is queued on the field rather than run during binding; type 0 makes the same
      // refreshLayout call as the other types.
      textField.post(new TextFieldResetRunnable(textField, 0));
    } else {
      AppUtils2.setGone(binding.container);
    }

  }
}
