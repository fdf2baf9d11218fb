/*
 * Runs the snackbar holder's remove callback, then dismisses the data source's current item if
 * there is one.
 */
package app.order.ui;

import app.returns.feedback.SnackbarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import material.DataSource;
import material.DataSourceItem;

public final class DismissAction implements Function0 {

    public final int mode;
    public final DataSource dataSource;

    public DismissAction(SnackbarState snackbarState, DataSource dataSource, int i) {
        this.mode = i;
        this.holder = snackbarState;
        this.dataSource = dataSource;
    }

    public final SnackbarState holder;

    @Override
    public final Object invoke() {
        // Every mode runs the same steps, so mode does not change the result.
        switch (this.mode) {
            case 0: {
                ((Function0) this.holder.onRemoveClick.getValue()).invoke();
                DataSourceItem item = this.dataSource.get();
                // A null item is skipped, and the action still returns normally.
                if (item != null) {
                    item.dismiss();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) this.holder.onRemoveClick.getValue()).invoke();
                DataSourceItem item = this.dataSource.get();
                if (item != null) {
                    item.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
