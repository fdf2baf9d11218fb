/*
 * Collects String values from a flow for StoreDescriptionEditFragment, with the reaction picked by
 * type. Type 0 dismisses the fragment on each emission and then runs its dismissCallback if one is
 * set. Any other type re-enables saving. The emitted string is cast, but its content is not used,
 * and emit returns Unit directly.
 */
package app.storeinfo.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class MultiPickupSelectionViewModel implements FlowCollector {

    public final int type;

    public final StoreDescriptionEditFragment fragment;

    public MultiPickupSelectionViewModel(StoreDescriptionEditFragment storeDescriptionEditFragment, int i) {
        this.type = i;
        this.fragment = storeDescriptionEditFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.type;
        StoreDescriptionEditFragment storeDescriptionEditFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                // dismiss is called before the callback runs, and a null dismissCallback is
                // skipped without error.
                storeDescriptionEditFragment.dismiss();
                DialogCallback dialogCallback = storeDescriptionEditFragment.dismissCallback;
                if (dialogCallback != null) {
                    dialogCallback.invoke();
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                storeDescriptionEditFragment.setSaveEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
