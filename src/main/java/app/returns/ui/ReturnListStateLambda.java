package app.returns.ui;

import app.model.status.StateKind;
import app.ui.compose4.EditTextInput;
import app.ui.sheet.Visibility;

import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel;
import com.midarix.blibli.mta.returns.view.list.ReturnListFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

/**
 * No-argument callback over a single state holder; kind picks the action, so the holder's value
 * type must match that kind.
 */
public final class ReturnListStateLambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final MutableState state;

   public ReturnListStateLambda(MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.state.setValue(Visibility.HIDE);
            return Unit.INSTANCE;
         case 1:
            this.state.setValue(Visibility.SHOW);
            return Unit.INSTANCE;
         case 2: {
            MutableState toggled = this.state;
            // Cases 2, 5 and 8 flip a Boolean state and fail if the value is not a Boolean.
            toggled.setValue(!(Boolean) toggled.getValue());
            return Unit.INSTANCE;
         }
         case 3:
            this.state.setValue("SPAM");
            return Unit.INSTANCE;
         case 4:
            this.state.setValue("IRRELEVANT");
            return Unit.INSTANCE;
         case 5: {
            MutableState toggled = this.state;
            toggled.setValue(!(Boolean) toggled.getValue());
            return Unit.INSTANCE;
         }
         case 6:
            // Cases 6 and 7 only read the state and return it without changing it.
            return ReturnListFragment.getStateValue(this.state);
         case 7:
            return (StateKind) this.state.getValue();
         case 8: {
            MutableState toggled = this.state;
            toggled.setValue(!(Boolean) toggled.getValue());
            return Unit.INSTANCE;
         }
         case 9: {
            int inputType = gj.c_2.n;
            String message = (String) this.state.getValue();
            // Derives a message input field from the current text; the field is rebuilt on each
            // call.
            return SnapshotStateKt.mutableStateOf(new EditTextInput("Type your message here", null, message, false, false, inputType, false, 0, 1, 0, 0,
                    null, 31066), SnapshotStateKt.structuralEqualityPolicy());
         }
         case 10:
            return SnapshotStateKt.mutableStateOf(((OrderExternalPackageDetailUiModel) this.state.getValue()).getProductInStock(), SnapshotStateKt.structuralEqualityPolicy());
         case 11: {
            // Order item numbers of the selected items.
            Iterable items = (Iterable) (List) this.state.getValue();
            ArrayList selected = new ArrayList<>();
            for (Object item : items) {
               if (((OrderExternalItemDetailUiModel) item).getSelected()) {
                  selected.add(item);
               }
            }
            // Capacity is sized from the selected list, so an empty selection gives an empty
            // result.
            ArrayList itemNumbers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (Object item : selected) {
               itemNumbers.add(((OrderExternalItemDetailUiModel) item).getOrderItemNo());
            }
            return itemNumbers;
         }
         default:
            // Any unlisted kind clears a Boolean state to false.
            this.state.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
