/*
 * Reacts to text changes in the selling price, normal price or discount input of a wholesale
 * product row and keeps the model and the sibling inputs in step. Each call receives an adapter
 * position and loads that ProductItemUiModel from the owner's current list. It parses the edited
 * text with zero as the fallback, writes the derived values and updates wholesale price
 * visibility. It rewrites the dependent input with its watcher removed, so the change does not
 * loop back. The holder's shouldRecalculatePrice flag, set when a price field has focus, decides
 * whether price errors are shown.
 */
package app.product.variant;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel;

import app.ui.binding2.WholesalePriceRowBinding;
import app.number.NumberUtils;
import app.sdk.SdkRegistry;
import app.util4.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PriceInputListener implements Function1 {
   // 0: selling price input, 1: normal price input, otherwise discount input
   public final int kind;
   public final Blue3TextField field;
   public final WholesalePriceViewHolder adapterState;
   public final WholesalePriceDelegate owner;

   /**
    * This three-argument constructor fixes kind to 2, so instances built this way always take the
    * discount branch.
    */
   public PriceInputListener(WholesalePriceDelegate owner, Blue3TextField field, WholesalePriceViewHolder adapterState) {
      this.kind = 2;
      this.owner = owner;
      this.field = field;
      this.adapterState = adapterState;
   }

   public PriceInputListener(Blue3TextField field, WholesalePriceViewHolder adapterState, WholesalePriceDelegate owner, int kind) {
      this.kind = kind;
      this.field = field;
      this.adapterState = adapterState;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      int position = (Integer)value;
      switch(kind) {
         case 0: {
            Blue3TextField priceField = this.field;
            // Focus marks an edit made by the user. This class only ever sets the flag to true, so
            // after one focused edit, later updates also show errors.
            boolean hasFocus = priceField.hasFocus();
            WholesalePriceViewHolder adapterState = this.adapterState;
            if (hasFocus) {
               adapterState.setShouldRecalculatePrice(true);
            }

            ProductItemUiModel model = (ProductItemUiModel)this.owner.getCurrentList().get(position);
            double price = AppUtils2.doubleOrZero(NumberUtils.parse(priceField.getText()));
            // The discount is derived from the new selling price before the selling price is
            // stored.
            model.setDiscountBasedOnSellingPrice(price);
            model.setSellingPrice(price);
            adapterState.updateWholesalePriceVisibility(model);
            if (adapterState.getShouldRecalculatePrice()) {
               adapterState.showPriceErrorMessage();
            }

            Blue3TextField discountField = adapterState.getBinding().getDiscountField();
            ActionClickListener discountWatcher = adapterState.getDiscountWatcher();
            discountField.removeTextChangeListener(discountWatcher);
            Double discount = model.getDiscount();
            // The discount is truncated to an int before it is localised, so 12.7 shows as 12.
            discountField.setText(adapterState.localize(String.valueOf(discount != null ? Integer.valueOf((int)discount.doubleValue()) : null)));
            discountField.addTextChangeListenerWithLimit(200L, discountWatcher);
            return Unit.INSTANCE;
         }
         case 1: {
            Blue3TextField priceField = this.field;
            boolean hasFocus = priceField.hasFocus();
            WholesalePriceViewHolder adapterState = this.adapterState;
            if (hasFocus) {
               adapterState.setShouldRecalculatePrice(true);
            }

            ProductItemUiModel model = (ProductItemUiModel)this.owner.getCurrentList().get(position);
            double price = AppUtils2.doubleOrZero(NumberUtils.parse(priceField.getText()));
            // Editing the normal price clears the discount and sets the selling price equal to it.
            // For example, 75000 gives normal 75000, discount 0.0 and selling 75000.
            model.setNormalPrice(price);
            model.setDiscount(0.0);
            model.setSellingPrice(price);
            adapterState.updateWholesalePriceVisibility(model);
            WholesalePriceRowBinding binding = adapterState.getBinding();
            Blue3TextField discountField = binding.getDiscountField();
            ActionClickListener discountWatcher = adapterState.getDiscountWatcher();
            discountField.removeTextChangeListener(discountWatcher);
            // The discount input is reset to 0 while its watcher is removed, to match the cleared
            // model discount.
            discountField.setText("0");
            discountField.addTextChangeListenerWithLimit(200L, discountWatcher);
            Blue3TextField sellingPriceField = binding.getSellingPriceField();
            ActionClickListener sellingPriceWatcher = adapterState.getSellingPriceWatcher();
            sellingPriceField.removeTextChangeListener(sellingPriceWatcher);
            sellingPriceField.setText(adapterState.localize(String.valueOf((int)model.getNormalPrice())));
            if (adapterState.getShouldRecalculatePrice()) {
               adapterState.showPriceErrorMessage();
            }

            sellingPriceField.addTextChangeListenerWithLimit(200L, sellingPriceWatcher);
            return Unit.INSTANCE;
         }
         default: {
            ProductItemUiModel model = (ProductItemUiModel)this.owner.getCurrentList().get(position);
            Blue3TextField discountInput = this.field;
            // The percentage comes from SdkRegistry.parseInt, while the stored discount comes from
            // the zero-defaulting double parse of the same text.
            int discountPercent = SdkRegistry.parseInt(discountInput.getText());
            double discount = AppUtils2.doubleOrZero(NumberUtils.parse(discountInput.getText()));
            // The selling price is derived from the integer percentage before the discount is
            // stored, so the selling price field can then show the new amount.
            model.setSellingPriceBasedOnDiscount(discountPercent);
            model.setDiscount(discount);
            WholesalePriceViewHolder adapterState = this.adapterState;
            adapterState.updateWholesalePriceVisibility(model);
            Blue3TextField sellingPriceField = adapterState.getBinding().getSellingPriceField();
            ActionClickListener sellingPriceWatcher = adapterState.getSellingPriceWatcher();
            sellingPriceField.removeTextChangeListener(sellingPriceWatcher);
            // The recalculated selling price is truncated to whole units for display.
            sellingPriceField.setText(adapterState.localize(String.valueOf((int)model.getSellingPrice())));
            // Unlike the two price branches, this one never sets shouldRecalculatePrice, so errors
            // appear only if an earlier focused price edit set the flag.
            if (adapterState.getShouldRecalculatePrice()) {
               adapterState.showPriceErrorMessage();
            }

            sellingPriceField.addTextChangeListenerWithLimit(200L, sellingPriceWatcher);
            return Unit.INSTANCE;
         }
      }
   }
}
