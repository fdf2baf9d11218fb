/*
 * Reacts to text changes in one of three price inputs on a pickup point row and keeps the other
 * inputs consistent. Each call receives an adapter position and reads that ProductItemPickupPoint
 * from the owner's current list. It parses the field text with zero as the fallback and updates
 * the point. It then rewrites the dependent field with that field's watcher removed, so the
 * setText cannot start the opposite recalculation. Finally it re-attaches the watcher with a limit
 * of 200 and tells the holder state that the point changed.
 */
package app.product.variant;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint;

import app.binding3.CardFormBinding;
import app.number.NumberUtils;
import app.util4.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PickupPriceInputListener implements Function1 {
   // 0: discount input, 1: normal price input, otherwise selling price input
   public final int kind;
   /**
    * Row holder whose binding owns the sibling inputs and watchers that this listener rewrites.
    */
   public final WholesalePriceViewHolder3 state;
   public final VariantFieldsAdapter owner;
   public final Blue3TextField field;

   public PickupPriceInputListener(VariantFieldsAdapter owner, Blue3TextField field, WholesalePriceViewHolder3 state, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.field = field;
      this.state = state;
   }

   /**
    * value is the adapter position boxed as an Integer. A position outside the current list makes
    * get throw IndexOutOfBoundsException.
    */
   @Override
   public final Object invoke(Object value) {
      Object result;
      int position = (Integer)value;
      switch(this.kind) {
         case 0:
            ProductItemPickupPoint discountPoint = (ProductItemPickupPoint)this.owner.getCurrentList().get(position);
            // Discount percentage is taken from the same zero-defaulting parse as the discount.
            int discountPercent = (int)AppUtils2.doubleOrZero(NumberUtils.parse(this.field.getText()));
            double discount = AppUtils2.doubleOrZero(NumberUtils.parse(this.field.getText()));
            // The selling price is derived from the percentage before the discount is stored; for
            // example, text "10" gives percent 10 and discount 10.0.
            discountPoint.setSellingPriceBasedOnDiscount(discountPercent);
            discountPoint.setDiscount(discount);
            WholesalePriceViewHolder3 discountState = this.state;
            discountState.updatePoint(discountPoint);
            // In this binding, fieldContainer holds the selling price input, so it is cast to
            // Blue3TextField.
            Blue3TextField sellingPriceField = (Blue3TextField)discountState.binding.fieldContainer;
            Function1 discountWatcher = discountState.getSellingPriceWatcher();
            sellingPriceField.removeTextChangeListener(discountWatcher);
            // The selling price is truncated to whole units before currency formatting, so 89999.6
            // becomes "89999".
            String sellingPriceText = String.valueOf((int)discountPoint.getSellingPrice());
            sellingPriceField.setText(AppUtils2.formatCurrency(discountState.getContext(), sellingPriceText));
            discountState.refresh();
            sellingPriceField.addTextChangeListenerWithLimit(200L, discountWatcher);
            discountState.notifyChanged(discountPoint);
            result = Unit.INSTANCE;
            break;
         case 1:
            ProductItemPickupPoint normalPricePoint = (ProductItemPickupPoint)this.owner.getCurrentList().get(position);
            double normalPrice = AppUtils2.doubleOrZero(NumberUtils.parse(this.field.getText()));
            // Changing the normal price resets the discount to 0 and sets the selling price equal
            // to the normal price. For example, entering 50000 stores normal 50000, discount 0.0
            // and selling 50000.
            normalPricePoint.setNormalPrice(normalPrice);
            normalPricePoint.setDiscount(0.0);
            normalPricePoint.setSellingPrice(normalPrice);
            WholesalePriceViewHolder3 normalPriceState = this.state;
            normalPriceState.updatePoint(normalPricePoint);
            CardFormBinding binding = normalPriceState.binding;
            // emailField is the discount input in this binding. It is set to "0" to match the
            // stored zero discount while its watcher is removed.
            Blue3TextField discountField = binding.emailField;
            Function1 priceWatcher = normalPriceState.getDiscountWatcher();
            discountField.removeTextChangeListener(priceWatcher);
            discountField.setText("0");
            discountField.addTextChangeListenerWithLimit(200L, priceWatcher);
            Function1 sellingWatcher = normalPriceState.getSellingPriceWatcher();
            Blue3TextField priceField = (Blue3TextField)binding.fieldContainer;
            priceField.removeTextChangeListener(sellingWatcher);
            // Shows the truncated normal price in the selling price field, because the two values
            // are now equal.
            String normalPriceText = String.valueOf((int)normalPricePoint.getNormalPrice());
            priceField.setText(AppUtils2.formatCurrency(normalPriceState.getContext(), normalPriceText));
            normalPriceState.refresh();
            priceField.addTextChangeListenerWithLimit(200L, sellingWatcher);
            normalPriceState.notifyChanged(normalPricePoint);
            result = Unit.INSTANCE;
            break;
         default:
            ProductItemPickupPoint sellingPricePoint = (ProductItemPickupPoint)this.owner.getCurrentList().get(position);
            double sellingPrice = AppUtils2.doubleOrZero(NumberUtils.parse(this.field.getText()));
            // The discount is recomputed from the new selling price before the selling price
            // itself is stored.
            sellingPricePoint.setDiscountBasedOnSellingPrice(sellingPrice);
            sellingPricePoint.setSellingPrice(sellingPrice);
            WholesalePriceViewHolder3 sellingPriceState = this.state;
            sellingPriceState.updatePoint(sellingPricePoint);
            // This branch calls refresh before rewriting the discount field; the other two
            // branches call it after.
            sellingPriceState.refresh();
            Blue3TextField discountInput = sellingPriceState.binding.emailField;
            Function1 discountInputWatcher = sellingPriceState.getDiscountWatcher();
            discountInput.removeTextChangeListener(discountInputWatcher);
            // Discount truncated to an int and displayed as plain text.
            String discountText = String.valueOf((int)sellingPricePoint.getDiscount());
            discountInput.setText(discountText);
            discountInput.addTextChangeListenerWithLimit(200L, discountInputWatcher);
            sellingPriceState.notifyChanged(sellingPricePoint);
            result = Unit.INSTANCE;
      }

      return result;
   }
}
