/*
 * Deferred action for a more-menu entry: invoking it calls the two-argument callback with the menu
 * item and its position boxed as an Integer, then returns Unit.
 */
package app.ui.adapter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;

import kotlin.Unit;

public final class MenuItemAction implements Function0 {
    public final int index;

    public final Function2 callback;
    public final MoreMenuItem item;
    public final int position;

    public MenuItemAction(Function2 callback, MoreMenuItem moreMenuItem, int position, int index) {
        this.index = index;
        this.callback = callback;
        this.item = moreMenuItem;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any index gives the same result; for position 3 the
        // callback gets (item, 3).
        switch(this.index) {
            case 0: {
                Function2 callback = this.callback;
                Integer num = this.position;
                callback.invoke(this.item, num);
                return Unit.INSTANCE;
            }
            default: {
                Function2 callback2 = this.callback;
                Integer num2 = this.position;
                callback2.invoke(this.item, num2);
                return Unit.INSTANCE;
            }
        }
    }
}
