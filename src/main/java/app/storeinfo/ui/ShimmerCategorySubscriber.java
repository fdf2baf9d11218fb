/*
 * Routes three kinds of callback to one StoreInfoProfileActivity. Picking an option copies the
 * entry at that index of the activity's lazily computed string array into the picker's label. A
 * fragment result marks the view model's data as changed and then calls refreshData. A refresh
 * sets displayMode to SWIPE_REFRESH first, so the mode is already in place when refreshData runs.
 */
package app.storeinfo.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import refresh.RefreshListener;
import ui.observer.OptionListener;
import ui.observer.OptionPicker;

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode;
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity;

public final class ShimmerCategorySubscriber implements FragmentResultListener, OptionListener, RefreshListener {

    public final StoreInfoProfileActivity activity;

    public ShimmerCategorySubscriber(StoreInfoProfileActivity storeInfoProfileActivity) {
        this.activity = storeInfoProfileActivity;
    }

    @Override
    public void pickOption(int index, OptionPicker picker) {
        int flag = StoreInfoProfileActivity.DEFAULT_FLAG;
        // index must lie within the array, or ArrayIndexOutOfBoundsException is thrown. For index
        // 2, the label becomes the array's third entry.
        picker.setLabel(((String[]) this.activity.lazyStoreName.getValue())[index]);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        int flag = StoreInfoProfileActivity.DEFAULT_FLAG;
        StoreInfoProfileActivity storeInfoProfileActivity = this.activity;
        // The flag is set before refreshData, so it is already true when the reload starts. The
        // result key and bundle are not read.
        storeInfoProfileActivity.getViewModel().isDataChanged.setValue(Boolean.TRUE);
        storeInfoProfileActivity.refreshData();
    }

    @Override
    public void onRefresh() {
        int flag = StoreInfoProfileActivity.DEFAULT_FLAG;
        ErrorDisplayMode errorDisplayMode = ErrorDisplayMode.SWIPE_REFRESH;
        StoreInfoProfileActivity storeInfoProfileActivity = this.activity;
        storeInfoProfileActivity.getClass();
        storeInfoProfileActivity.displayMode = errorDisplayMode;
        storeInfoProfileActivity.refreshData();
    }
}
