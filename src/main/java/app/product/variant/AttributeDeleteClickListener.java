/*
 * Handles a tap on an attribute value's delete control. It reads a (Boolean, count) pair captured
 * when the row was bound and decides whether this is the last value left. It then passes the row's
 * adapter position, the value's position, the value and that flag to the delete listener on the
 * adapter's model.
 */
package app.product.variant;

import android.view.View;

import com.midarix.blibli.mta.product.model.ProductAddVariantAdapterModel;
import com.midarix.blibli.mta.shared.product.model.productcreation.AttributeValueUiModel;

import kotlin.jvm.functions.Function4;
import kotlin.Pair;

public final class AttributeDeleteClickListener implements View.OnClickListener {

  public final Pair selection;
  public final VariantFieldsAdapter holder;
  public final AttributeChipViewHolder parentAdapter;
  public final int position;
  public final AttributeValueUiModel attributeValue;



  public AttributeDeleteClickListener(Pair selection, VariantFieldsAdapter holder,
      AttributeChipViewHolder parentAdapter, int position, AttributeValueUiModel attributeValue) {
    this.selection = selection;
    this.holder = holder;
    this.parentAdapter = parentAdapter;
    this.position = position;
    this.attributeValue = attributeValue;
  }

  @Override
  public final void onClick(View view) {
    boolean selected = ((Boolean) this.selection.getFirst()).booleanValue();
    int count = ((Number) this.selection.getSecond()).intValue();
    boolean singleRemaining;
    // The flag is true only when count is exactly 1 and either the pair's Boolean is true or the
    // adapter is in the seller edit flow. For example, (false, 1) outside that flow gives false.
    if (selected || holder.isEditFlowForSeller()) {
      singleRemaining = count == 1;
    } else {
      singleRemaining = false;
    }
    Function4 function4 = ((ProductAddVariantAdapterModel) holder.getModel()).getDeleteAttributeListener();
    // With no delete listener set on the model, the tap does nothing.
    if (function4 != null) {
      function4.invoke(
          Integer.valueOf(parentAdapter.getAdapterPosition()),
          Integer.valueOf(position),
          attributeValue, Boolean.valueOf(singleRemaining));
    }
  }
}
