/*
 * Callback that binds a variant's status control and returns Unit: type 0 drives the on/off switch
 * and type 1 the status dropdown. Both branches detach the control's listener before setting its
 * value. When editable they attach the holder's listener; when not, they force the list item to
 * not buyable and not displayable and report the change. The two constructors take the same values
 * in a different parameter order, and that order alone picks the type.
 */
package app.product.variant;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch;
import com.midarix.blibli.mta.lib.dls.model.DropdownUiModel;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel;

import app.ui.action.ActionDispatcher;
import blue3.dropdown.DropdownAdapter;
import category.BuyableDisplayState;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class VariantStatusBinder implements Function1 {

  public final int type;
  public final PriceAndStockViewHolder owner;
  public final ProductItemUiModel product;
  public final boolean editable;
  public final BasicInfoDelegate presenter;

  public VariantStatusBinder(PriceAndStockViewHolder viewHolder, ProductItemUiModel product, boolean editable, BasicInfoDelegate presenter) {
    type = 0;
    owner = viewHolder;
    this.product = product;
    this.editable = editable;
    this.presenter = presenter;
  }

  public VariantStatusBinder(PriceAndStockViewHolder viewHolder, ProductItemUiModel product, BasicInfoDelegate presenter, boolean editable) {
    type = 1;
    owner = viewHolder;
    this.product = product;
    this.presenter = presenter;
    this.editable = editable;
  }

  @Override
  public final Object invoke(Object obj) {
    boolean contains;
    switch (type) {
      case 0:
        int intValue = (Integer) obj;
        Blue3Switch switchView = owner.getBinding().toggle;
        // Cleared first so that setChecked below is not reported to a listener left from an
        // earlier bind.
        switchView.clearCheckedChangeListener();
        // The switch is on only when the product is online and editable, so a non-editable row
        // always shows off.
        if (!product.isOnline() || !editable) {
          contains = false;
        } else {
          contains = true;
        }
        switchView.setChecked(contains);
        if (editable) {
          switchView.setOnSwitchListener(owner.getExtraListener());
        } else {
          // Here the item is found by the position passed in as obj; an index with no item leaves
          // the list untouched.
          ProductItemUiModel selectedItem = (ProductItemUiModel) kotlin.collections.CollectionsKt.getOrNull(presenter.getCurrentList(), intValue);
          if (selectedItem != null) {
            selectedItem.setBuyable(false);
            selectedItem.setDisplayable(false);
            owner.getParent().model.getOnVariantBasicInfoChanged().invoke(selectedItem);
          }
          switchView.setOnSwitchClickListener(new ActionDispatcher(13, owner, switchView));
        }
        return Unit.INSTANCE;
      default:
        // Throws NullPointerException if obj is null; obj is not otherwise used in this branch.
        obj.getClass();
        Blue3Dropdown spinnerStatus = owner.getBinding().dropdown;
        spinnerStatus.setSelectionListener(null);
        boolean buyable = product.getBuyable();
        boolean displayable = product.getDisplayable();
        Object obj2 = null;
        BuyableDisplayState currentState = null;
        // Takes the first state whose buyable and displayable pair matches the product. With no
        // match, OFFLINE is used, and the chosen state's code becomes the dropdown selection.
        for (BuyableDisplayState item : BuyableDisplayState.values()) {
          if (item.buyable == buyable && item.displayable == displayable) {
            obj2 = item;
            break;
          }
        }
        if (obj2 != null) {
          currentState = (BuyableDisplayState) obj2;
        } else {
          currentState = BuyableDisplayState.OFFLINE;
        }
        spinnerStatus.setSelection(currentState.code);
        Iterable statusDropdownUiModels = (Iterable) presenter.model.getGetStatusDropdownUiModels().invoke();
        // The list's initial capacity is the collection size, or 10 for an iterable that is not a
        // collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(statusDropdownUiModels, 10));
        Iterator it = statusDropdownUiModels.iterator();
        while (it.hasNext()) {
          DropdownUiModel next = (DropdownUiModel) it.next();
          // Each dropdown model becomes a (title, text) pair for the adapter.
          arrayList.add(new Pair(next.getTitle(), next.getText()));
        }
        spinnerStatus.setAdapter(new DropdownAdapter(arrayList));
        if (editable) {
          spinnerStatus.setOnClickItemPositionListener(owner.getExtraWatcher());
        } else {
          // Unlike the switch branch, the item is found by the holder's adapter position, and the
          // change goes through presenter.model rather than the holder's parent.
          ProductItemUiModel selectedItem = (ProductItemUiModel) kotlin.collections.CollectionsKt.getOrNull(presenter.getCurrentList(), owner.getAdapterPosition());
          if (selectedItem != null) {
            selectedItem.setBuyable(false);
            selectedItem.setDisplayable(false);
            presenter.model.getOnVariantBasicInfoChanged().invoke(selectedItem);
          }
          owner.getBinding().dropdown.setState(4);
        }
        return Unit.INSTANCE;
    }
  }
}
