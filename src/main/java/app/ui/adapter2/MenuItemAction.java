package app.ui.adapter2;

import Kt.a_2;
import Kt.p_2;

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem;

import xt.A_2;

/**
 * One class serving several callbacks, chosen by index; both branches currently do the same thing.
 */
public final class MenuItemAction implements a_2 {
    public final int index;

    public final p_2 callback;
    public final MoreMenuItem item;
    public final int position;

    public MenuItemAction(p_2 callback, MoreMenuItem moreMenuItem, int position, int index) {
        this.index = index;
        this.callback = callback;
        this.item = moreMenuItem;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 falls to the default branch, so unknown values never throw.
        switch(this.index) {
            case 0: {
                p_2 callback = this.callback;
                // Position is boxed because the callback takes Object arguments.
                Integer num = this.position;
                callback.invoke(this.item, num);
                return A_2.a;
            }
            default: {
                p_2 callback2 = this.callback;
                Integer num2 = this.position;
                callback2.invoke(this.item, num2);
                return A_2.a;
            }
        }
    }
}
