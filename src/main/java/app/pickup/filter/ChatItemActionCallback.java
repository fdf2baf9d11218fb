/*
 * A no-argument callback that, when run, hands the stored chat to onSelected, then runs onAction
 * and returns Unit.
 */
package app.pickup.filter;

import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatItemActionCallback implements Function0 {
    public final int variant;

    public final Function1 onSelected;

    public final Function0 onAction;

    public final CylaRiaListUiModel chat;

    public ChatItemActionCallback(Function1 onSelected, CylaRiaListUiModel chat, Function0 onAction, int i) {
        this.variant = i;
        this.onSelected = onSelected;
        this.chat = chat;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        // Every variant value takes the same path, so the int only picks a branch. onSelected
        // always runs before onAction, and an exception thrown from onSelected means onAction is
        // never reached.
        switch (this.variant) {
            case 0:
                this.onSelected.invoke(this.chat);
                this.onAction.invoke();
                return  Unit.INSTANCE;
            default:
                this.onSelected.invoke(this.chat);
                this.onAction.invoke();
                return  Unit.INSTANCE;
        }
    }
}
