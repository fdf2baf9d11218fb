/*
 * Calls one of four content functions with a stored callback object, an int value and flags,
 * chosen by type; invoke does not read its second argument. Each case casts callback to the type
 * its target expects (Function1, TextFieldInput, List or Function0). The type code and the
 * callback must therefore match, or invoke throws ClassCastException.
 */
package app.directreturn.submit;

import app.analytics.Analytics;
import app.campaign.CampaignData;
import app.returns.view.ReturnUiKt;
import app.ui.compose.TextFieldInput;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DelegatedComposable implements kotlin.jvm.functions.Function2 {

    public final Object callback;

    public final int flags;

    public final int type;

    public final int value;

    /**
     * Both constructors set the same fields. This one types callback as xt.e_2, the other accepts
     * any Object, and the two differ only in parameter order.
     */
    public DelegatedComposable(int value, xt.e_2 callback, int flags, int type) {
        this.type = type;
        this.value = value;
        this.callback = callback;
        this.flags = flags;
    }

    public DelegatedComposable(Object callback, int value, int flags, int type) {
        this.type = type;
        this.callback = callback;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {

        switch (type) {
            case 0:
                {
                    // Every case sets bit 1 of flags before passing it through x0.d_2.X, so the
                    // same stored flags give the same result in each branch.
                    int $changed = x0.d_2.X(flags | 1);
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) callback;
                    CampaignData.SelectorRow(value, onSelect, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int $changed = x0.d_2.X(flags | 1);
                    TextFieldInput textFieldInput = (TextFieldInput) callback;
                    Analytics.TrackedInput(textFieldInput, value, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int $changed = x0.d_2.X(flags | 1);
                    List items = (List) callback;
                    androidx.camera.core.c_2.k(items, value, (Composer) obj, $changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int $changed = x0.d_2.X(flags | 1);
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) callback;
                    // This target takes the flags before the callback and the composer last,
                    // unlike the other three targets.
                    ReturnUiKt.renderPlaceholderSection(value, $changed, onClick, (Composer) obj);
                    return Unit.INSTANCE;
                }
        }
    }

}
