/*
 * Event listener for the add/edit product view model. Every event, whatever its payload, starts a
 * FlagUpdater coroutine carrying the force-reload flag fixed at construction.
 */
package app.product.creation;

import app.util4.AppUtils2;
import androidx.lifecycle.C0_2;

import listener.Mapper2;

public final class ReloadListener implements Mapper2 {
    /**
     * Fixed for the life of the listener, and the event object itself is never read.
     */
    public final boolean forceReload;
    public final AddEditProductViewModel viewModel;

    public ReloadListener(AddEditProductViewModel addEditProductViewModel, boolean z) {
        this.viewModel = addEditProductViewModel;
        this.forceReload = z;
    }

    @Override
    public final void onEvent(Object obj) {
        AddEditProductViewModel addEditProductViewModel = this.viewModel;
        AppUtils2.async$default(C0_2.j(addEditProductViewModel), null, null, null, new FlagUpdater(addEditProductViewModel, this.forceReload, null), 15);
    }
}
