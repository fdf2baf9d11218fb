/*
 * Dispatches a selected index in one of two ways, chosen by kind. For kind 0 the target is a
 * DropdownAdapter, and the index is passed on to each SelectionDispatcher in its seenKeys. For any
 * other kind the target is a Blue3Dropdown. It selects the position, rebuilds its adapter's items
 * from sourceItems, and dismisses its bottomSheet popup if one is set.
 */
package blue3.dropdown;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.compose6.DropdownPopup;

public final class SelectionDispatcher {

    public final Object target;
    public final int kind; // 0 = forward to the adapter's dispatchers, otherwise select on the dropdown

    public SelectionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target is cast according to kind, so a mismatched pair throws ClassCastException.
     */
    public final void dispatch(int index) {
        Object obj = target;
        switch (kind) {
            case 0:
                DropdownAdapter adapter = (DropdownAdapter) obj;
                adapter.getClass();
                // A forwarded dispatcher of kind 0 passes the index on again to its own adapter's
                // list.
                Iterator<SelectionDispatcher> iterator = adapter.seenKeys.iterator();
                while (iterator.hasNext()) {
                    iterator.next().dispatch(index);
                }
                return;
            default:
                int defaultValue = Blue3Dropdown.DEFAULT_VALUE;
                Blue3Dropdown dropdown = (Blue3Dropdown) obj;
                // The position is selected before the list is rebuilt and the popup closed.
                dropdown.selectPosition(index, true);
                DropdownAdapter dropdownAdapter = dropdown.adapter;
                if (dropdownAdapter != null) {
                    // items is cleared and then refilled in order with each element of
                    // sourceItems. If items is null, both steps are skipped. If sourceItems is
                    // null, items is left empty.
                    ArrayList arrayList = dropdownAdapter.items;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                    Iterable iterable = dropdownAdapter.sourceItems;
                    if (iterable != null) {
                        Iterator sourceIterator = iterable.iterator();
                        while (sourceIterator.hasNext()) {
                            Object next = sourceIterator.next();
                            if (arrayList != null) {
                                arrayList.add(next);
                            }
                        }
                    }
                }
                // A null bottomSheet is skipped, so dispatching works with no popup showing.
                DropdownPopup dialog = dropdown.bottomSheet;
                if (dialog != null) {
                    dialog.dismiss();
                }
        }
    }
}
