package app.callbacks;

import Kt.l_2;

import xt.A_2;

/**
 * Both kind branches pass the stored value to the callback, so kind does not change behaviour.
 */
public final class StringCallbackAction implements Kt.a_2 {

    public final int kind;

    public final l_2 callback;

    public final String value;

    public StringCallbackAction(int i, String str, l_2 function1) {
        this.kind = i;
        this.callback = function1;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                return A_2.a;
            default:
                this.callback.invoke(this.value);
                return A_2.a;
        }
    }
}
