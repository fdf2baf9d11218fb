/*
 * Binds a product attribute onto a defining-attribute layout: the switch shows required or
 * selected state, and the footer holding the value field is shown only while the attribute is
 * selected.
 */
package app.product.variant;


import app.binding3.SwitchRowBinding;
import app.viewbinding.DefiningAttributeBinding;
import app.util4.AppUtils2;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel;

/**
 * Attribute row on a DefiningAttributeBinding: switch in extraView, value field in listView, container in
 * footerView.
 */
public final class AttributeToggleViewHolder extends AttributeChipViewHolder {

  public final VariantFieldsAdapter parentPresenter;
  public final DefiningAttributeBinding binding4;

  public AttributeToggleViewHolder(VariantFieldsAdapter parentPresenter, DefiningAttributeBinding binding4) {
    super(parentPresenter, binding4);
    this.parentPresenter = parentPresenter;
    this.binding4 = binding4;
  }

  @Override
  public final void bindAttribute(ProductAttributeUiModel data) {
    DefiningAttributeBinding binding = binding4;

    // switch
    SwitchRowBinding switchRow = binding.extraView;

    // Required attributes stay switched on and locked even if getSelected is false.
    if (data.getRequired()) {//mandatory field
      switchRow.switchView.setChecked(true);
      switchRow.switchView.setToggleEnabled(false);
    } else {
      // Otherwise the switch mirrors getSelected and is enabled only when getRemovedByBlibli is
      // false and the adapter is not in the seller edit flow.
      boolean enabled =
          !data.getRemovedByBlibli() && !parentPresenter.isEditFlowForSeller();
      switchRow.switchView.setChecked(data.getSelected());
      switchRow.switchView.setToggleEnabled(enabled);
    }

    // check
    if (data.getSelected()) {
      AppUtils2.setVisible(binding.footerView);
      Blue3TextField listView = binding.listView;
      // The list field is refreshed through a posted runnable, so refreshLayout runs after this
      // bind call returns.
      listView.post(new TextFieldResetRunnable(listView, 1));
    } else {
      AppUtils2.setGone(binding.footerView);
    }
  }
}
