/*
 * A no-argument callback that reports a chat to onSelected. Depending on variant, it passes either
 * the whole chat or only its customer id.
 */
package app.pickup.filter;

import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatItemSelectAction implements Function0 {
    public final int variant;

    public final Function1 onSelected;

    public final CylaRiaListUiModel chat;

    public ChatItemSelectAction(Function1 onSelected, CylaRiaListUiModel chat, int i) {
        this.variant = i;
        this.onSelected = onSelected;
        this.chat = chat;
    }

    @Override
    public final Object invoke() {
        // Variant 0 sends the CylaRiaListUiModel itself. Any other value, for example 1, sends the
        // String from getCustomerId instead, so one onSelected used with both variants receives
        // two different kinds of argument.
        switch (this.variant) {
            case 0:
                this.onSelected.invoke(this.chat);
                return  Unit.INSTANCE;
            default:
                Function1 function1 = this.onSelected;
                String customerId = this.chat.getCustomerId();
                function1.invoke(customerId);
                return  Unit.INSTANCE;
        }
    }
}
