package app.storeinfo.ui;

import Bt.d_2;
import Zt.h_2;
import xt.A_2;

/**
 * Flow collector for the description editor: type 0 closes it, any other type re-enables saving.
 */
public final class MultiPickupSelectionViewModel implements h_2 {

    public final int type;

    public final StoreDescriptionEditFragment fragment;

    public MultiPickupSelectionViewModel(StoreDescriptionEditFragment storeDescriptionEditFragment, int i) {
        this.type = i;
        this.fragment = storeDescriptionEditFragment;
    }

    @Override
    public final Object b(Object obj, d_2 continuation) {
        int i = this.type;
        StoreDescriptionEditFragment storeDescriptionEditFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                storeDescriptionEditFragment.dismiss();
                // The dismiss callback is optional and runs only after the fragment is dismissed.
                DialogCallback dialogCallback = storeDescriptionEditFragment.dismissCallback;
                if (dialogCallback != null) {
                    dialogCallback.invoke();
                }
                return A_2.a;
            default:
                String str2 = (String) obj;
                storeDescriptionEditFragment.setSaveEnabled(true);
                return A_2.a;
        }
    }
}
