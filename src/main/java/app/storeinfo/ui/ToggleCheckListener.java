/*
 * Maps six type codes on the additional info sheet to visibility changes and acts only when a
 * button becomes checked. Types 0 and 1 show and hide the protected category section, 2 and 3 the
 * add-store section, and 4 and any other type the offline stores section. Hiding the protected
 * category also clears the pinned brands. Showing add-store calls addEmptyStore when the adapter's
 * list is missing or empty.
 */
package app.storeinfo.ui;

import android.widget.CompoundButton;

import java.util.Collection;

import app.mta.callbacks.StoreInfoAdapter;
import kotlin.collections.EmptyList;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;

    public final EditAdditionalInfoBottomSheet sheet;

    public ToggleCheckListener(EditAdditionalInfoBottomSheet editAdditionalInfoBottomSheet, int i) {
        this.type = i;
        this.sheet = editAdditionalInfoBottomSheet;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                // An unchecked event (z false) returns at once in every branch, so turning a
                // button off never changes visibility.
                if (z) {
                    this.sheet.setProtectedCategoryVisible(true);
                    return;
                }
                return;
            case 1:
                if (z) {
                    EditAdditionalInfoBottomSheet editAdditionalInfoBottomSheet = this.sheet;
                    editAdditionalInfoBottomSheet.setProtectedCategoryVisible(false);
                    // The pinned brands are replaced with an empty list whenever this section is
                    // hidden, so earlier picks do not stay in the view model.
                    editAdditionalInfoBottomSheet.getViewModel().getPinnedBrands().setValue(EmptyList.INSTANCE);
                    return;
                }
                return;
            case 2:
                if (z) {
                    EditAdditionalInfoBottomSheet editAdditionalInfoBottomSheet2 = this.sheet;
                    editAdditionalInfoBottomSheet2.setAddStoreVisible(true);
                    StoreInfoAdapter brandResultAdapter = editAdditionalInfoBottomSheet2.storeAdapter;
                    // A null adapter counts as an empty list, so addEmptyStore also runs before
                    // the adapter exists. A non-empty list is left as it is.
                    Collection collection = (Collection) (brandResultAdapter != null ? brandResultAdapter.getCurrentList() : null);
                    if (collection == null || collection.isEmpty()) {
                        editAdditionalInfoBottomSheet2.addEmptyStore();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                if (z) {
                    this.sheet.setAddStoreVisible(false);
                    return;
                }
                return;
            case 4:
                if (z) {
                    this.sheet.setOfflineStoresVisible(true);
                    return;
                }
                return;
            default:
                if (z) {
                    this.sheet.setOfflineStoresVisible(false);
                    return;
                }
                return;
        }
    }
}
