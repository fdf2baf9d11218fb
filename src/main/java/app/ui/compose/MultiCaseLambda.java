/*
 * Repeats one of eight composable calls, picked by kind, each taking one int, two captured objects
 * and the Composer. The three constructors differ only in argument order, so callers pass value,
 * model and payload in whatever order their call site has, and all fields end up the same. model
 * and payload are cast back to the types each kind needs, so a kind that does not match them
 * throws ClassCastException in invoke.
 */
package app.ui.compose;

import com.midarix.blibli.mta.returns.view.list.model.ReturnTabModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.device.AppUtils;
import app.product.returns.ReturnTabRowUiModel;
import app.screen.flow.AnswerStatus;
import order.list.ui.OrderTabUiModel;
import ui.state.UiState;
import analytics.cloudbridge.ComposeAndPushHelper;
import app.oaid.ComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import banner.BannerContent;
import app.filter.ui.OrderDashboardComposablesKt;
import steps.StepScreen;
import app.textfield.TextFieldIcons;
import kotlin.Unit;

public final class MultiCaseLambda implements Function2 {
    public final int kind;
    /**
     * value is a plain int argument for most kinds, but kind 0 uses it as the changed mask.
     */
    public final Object model; public final int value;
    public final Object payload; public final int changes;

    public MultiCaseLambda(int value, Object model, Object payload, int changes, int kind) {
        this.kind = kind;
        this.value = value;
        this.model = model;
        this.payload = payload;
        this.changes = changes;
    }

    public MultiCaseLambda(Object model, int value, Object payload, int changes, int kind) {
        this.kind = kind;
        this.model = model;
        this.value = value;
        this.payload = payload;
        this.changes = changes;
    }

    public MultiCaseLambda(Object model, Object payload, int value, int changes, int kind) {
        this.kind = kind;
        this.model = model;
        this.payload = payload;
        this.value = value;
        this.changes = changes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                // Kind 0 is the only branch that takes its mask from value: value gets bit 0 set,
                // so 4 becomes 5, and changes goes in unmodified as the last argument of
                // ShowContent.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                AppUtils.ShowContent((K0.o) this.model, (ContentModel) this.payload, composer, changed, this.changes);
                return Unit.INSTANCE;
            case 1:
                ((Integer) p2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                // value goes first here and model second, and payload must be an E1.e_2 array.
                StepScreen.ReturnTabRow(this.value, (ReturnTabRowUiModel) this.model, (E1.e_2[]) this.payload, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) p2).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                ComposeBridge.ReturnTab((ReturnTabModel) this.model, this.value, (I0.v_2) this.payload, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) p2).getClass();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                // Alert drawing needs a UiState model and an AnswerStatus payload, with value last
                // before the Composer.
                ComposeAndPushHelper.renderAlert((UiState) this.model, (AnswerStatus) this.payload, this.value, composer, changed4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) p2).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                StepScreen.OrderTabRow(this.value, (OrderTabUiModel) this.model, (E1.e_2[]) this.payload, composer, changed5);
                return Unit.INSTANCE;
            case 5:
                ((Integer) p2).getClass();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                OrderDashboardComposablesKt.RadioOptionGroup((K0.o) this.model, this.value, (Function1) this.payload, composer, changed6);
                return Unit.INSTANCE;
            case 6:
                ((Integer) p2).intValue();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                ((TextFieldIcons) this.model).PasswordIcon(this.value, changed7, (Function0) this.payload, composer);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.changes | 1);
                OrderDashboardComposablesKt.OrderCountBanner(this.value, (BannerContent) this.model, (Function2) this.payload, composer, changed8);
                return Unit.INSTANCE;
        }
    }
}
