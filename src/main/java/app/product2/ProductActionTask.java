/*
 * Replays a discussion-item composable for a stored SyviLiaUiModel. Mode 0 routes to
 * ChangePasswordNavigator.showDiscussionItem and any other mode to AppUtils.DiscussionItem. Both
 * receive the model, the Composer from the first argument, and flags built from changed with bit 0
 * set through ComposeUtils.changedFlags.
 */
package app.product2;

import app.device.AppUtils;

import com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel;

import functions.SuspendFunction2;

import kotlin.Unit;

import navigator.ChangePasswordNavigator;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class ProductActionTask implements SuspendFunction2 {
    public final int mode;
    public final SyviLiaUiModel model;
    public final int changed;

    public ProductActionTask(SyviLiaUiModel syviLiaUiModel, int changed, int mode) {
        this.mode = mode;
        this.model = syviLiaUiModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = ComposeUtils.changedFlags(this.changed | 1);
                ChangePasswordNavigator.showDiscussionItem(this.model, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = ComposeUtils.changedFlags(this.changed | 1);
                AppUtils.DiscussionItem(this.model, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
