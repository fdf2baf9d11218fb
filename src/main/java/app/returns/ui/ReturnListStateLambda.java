/*
 * One class serves a set of no-argument actions over a single state holder, chosen by the kind
 * fixed at construction. Kinds 0, 1, 3 and 4 write fixed values, kinds 2, 5 and 8 flip a Boolean,
 * and kinds 6 and 7 read the value. Kinds 9 to 11 derive a new value from it, and any other kind
 * writes false. Every branch casts without checking, so each caller must pair a kind with a holder
 * of the matching value type.
 */
package app.returns.ui;

import app.model.status.StateKind;
import app.ui.compose4.EditTextInput;
import app.ui.sheet.Visibility;

import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel;
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment;

import java.util.ArrayList;
import java.util.List;

import x0.R0_2;
import x0.W_2;

import xt.A_2;

public final class ReturnListStateLambda implements Kt.a_2 {
   public final int kind;
   public final W_2 state;

   public ReturnListStateLambda(W_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.state.setValue(Visibility.HIDE);
            return A_2.a;
         case 1:
            this.state.setValue(Visibility.SHOW);
            return A_2.a;
         case 2: {
            W_2 toggled = this.state;
            // The value must be a non-null Boolean, because unboxing null throws; true is written
            // back as false, and false as true.
            toggled.setValue(!(Boolean) toggled.getValue());
            return A_2.a;
         }
         case 3:
            this.state.setValue("SPAM");
            return A_2.a;
         case 4:
            this.state.setValue("IRRELEVANT");
            return A_2.a;
         case 5: {
            W_2 toggled = this.state;
            toggled.setValue(!(Boolean) toggled.getValue());
            return A_2.a;
         }
         case 6:
            // Returns whatever ReturnListFragment.getStateValue gives for this holder, not A_2.a.
            return ReturnListFragment.getStateValue(this.state);
         case 7:
            return (StateKind) this.state.getValue();
         case 8: {
            W_2 toggled = this.state;
            toggled.setValue(!(Boolean) toggled.getValue());
            return A_2.a;
         }
         case 9: {
            int inputType = gj.c_2.n;
            String message = (String) this.state.getValue();
            // The holder must contain a String, which becomes the input's current text beside the
            // fixed first argument; the built input and R0_2.a go to qq.a_2.p, and its result is
            // returned.
            return qq.a_2.p(new EditTextInput("Type your message here", null, message, false, false, inputType, false, 0, 1, 0, 0,
                    null, 31066), R0_2.a);
         }
         case 10:
            return qq.a_2.p(((OrderExternalPackageDetailUiModel) this.state.getValue()).getProductInStock(), R0_2.a);
         case 11: {
            // Order item numbers of the selected items.
            Iterable items = (Iterable) (List) this.state.getValue();
            ArrayList selected = new ArrayList<>();
            // Keeps only items whose getSelected() is true, in list order; for example, A
            // (selected), B (not) and C (selected) give [A, C], then their two order item numbers.
            // An empty list, or one with no selected items, yields an empty list.
            for (Object item : items) {
               if (((OrderExternalItemDetailUiModel) item).getSelected()) {
                  selected.add(item);
               }
            }
            ArrayList itemNumbers = new ArrayList<>(yt.p_2.H(selected, 10));
            for (Object item : selected) {
               itemNumbers.add(((OrderExternalItemDetailUiModel) item).getOrderItemNo());
            }
            return itemNumbers;
         }
         default:
            // Any kind above 11, or a negative kind, lands here and writes Boolean.FALSE, so such
            // a holder must accept a Boolean.
            this.state.setValue(Boolean.FALSE);
            return A_2.a;
      }
   }
}
