/*
 * Pairs a string with a Function0 action and replays one of three composables that take both when
 * Compose invokes it. Mode 0 calls AboutUsNavigator.MenuItem, 1 calls ClipboardUtils.CopyableText
 * and any other value calls ViewUtilsBase.PickUpPointRow. Each call passes the stored changed
 * value with bit 0 set through x0.d_2.X.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;

import app.about.AboutUsNavigator;
import app.clipboard.ClipboardUtils;
import app.filter.ui.ViewUtilsBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StringStateLambda implements Function2 {
    public final Function0 action;
    public final String text;
    public final int mode;
    public final int $$changed;

    /**
     * The parameters come in a different order from the fields: changed, mode, action, then text.
     */
    public StringStateLambda(int changed, int mode, Function0 function, String hierarchical) {
        this.mode = mode;
        this.text = hierarchical;
        this.action = function;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.mode) {
            case 0:
                AboutUsNavigator.MenuItem(this.text, this.action, composer, x0.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                ClipboardUtils.CopyableText(this.text, this.action, composer, x0.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                ViewUtilsBase.PickUpPointRow(this.text, this.action, composer, x0.d_2.X(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
