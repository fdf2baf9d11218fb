package app.product2;

import app.device.AppUtils;

import com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import navigator.ChangePasswordNavigator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition callback for a discussion item; mode 0 and other modes call different renderers
 * with the same arguments.
 */
public final class ProductActionTask implements Function2 {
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
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChangePasswordNavigator.showDiscussionItem(this.model, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppUtils.DiscussionItem(this.model, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
