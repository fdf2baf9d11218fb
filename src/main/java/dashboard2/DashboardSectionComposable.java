/*
 * A recomposition lambda for four dashboard section composables, chosen by mode, whose generic
 * fields change meaning with the mode. The first constructor serves modes 0–2. There title holds
 * the section UI model, content a composable lambda and onRefresh a Function0, and they go to the
 * order-info, order-support or product-needs section. The second constructor fixes mode 3. There
 * title is a String, content an ExternalPackageModel and onRefresh a Function1, passed to
 * OrderExternalContent.render. Every branch passes the composer and the stored changed value with
 * bit 1 set.
 */
package dashboard2;

import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel;

import app.ui.compose6.OrderExternalContent;

import external.ExternalPackageModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import compose.ui.Modifier2;

import compose.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;

public final class DashboardSectionComposable implements SuspendFunction2 {
    public final int mode;
    public final Modifier2 modifier;
    /**
     * Typed as Object because it holds a section UI model in modes 0–2 and a String in mode 3.
     */
    public final Object title;
    /**
     * Holds a SuspendFunction2 content lambda in modes 0–2 and an ExternalPackageModel in mode 3.
     */
    public final Object content;
    /**
     * Holds a Function0 in modes 0–2 and a Function1 in mode 3, so it is stored as their shared
     * Function type.
     */
    public final Function onRefresh;
    public final int changed;

    /**
     * The caller must pass mode 0, 1 or 2. Any other value takes the default branch, whose casts
     * expect the second constructor's types. Also, the title model must match the mode, or the
     * cast in that branch throws ClassCastException.
     */
    public DashboardSectionComposable(Modifier2 modifier2, Object obj, SuspendFunction2 suspendFunction2, Function0 function0, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier2;
        this.title = obj;
        this.content = suspendFunction2;
        this.onRefresh = function0;
        this.changed = i;
    }

    /**
     * This constructor always sets mode 3. Its parameters come in a different order from the first
     * constructor, with the modifier fourth.
     */
    public DashboardSectionComposable(String str, ExternalPackageModel externalPackageModel, Function1 function1, Modifier2 modifier2, int i) {
        this.mode = 3;
        this.title = str;
        this.content = externalPackageModel;
        this.onRefresh = function1;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.content;
                Function0 function0 = (Function0) this.onRefresh;
                DashboardOrderInfoSectionKt.renderContentByState(this.modifier, (DashboardOrderInfoSectionUiModel) this.title, suspendFunction2, function0, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.content;
                Function0 function02 = (Function0) this.onRefresh;
                OrderSupportSectionKt.orderSupportSection(this.modifier, (DashboardOrderSupportSectionUiModel) this.title, suspendFunction22, function02, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) this.content;
                Function0 function03 = (Function0) this.onRefresh;
                DashboardProductNeedsSectionKt.ProductNeedsSection(this.modifier, (DashboardProductNeedsSectionUiModel) this.title, suspendFunction23, function03, composer3, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Reached by mode 3 and by any other value outside 0–2. The casts below assume the
            // second constructor's field types.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                Function1 function1 = (Function1) this.onRefresh;
                Modifier2 modifier2 = this.modifier;
                OrderExternalContent.render((String) this.title, (ExternalPackageModel) this.content, function1, modifier2, composer4, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
