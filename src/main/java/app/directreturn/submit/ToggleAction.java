/*
 * Runs one of three state actions chosen by kind, each ending with a BannerController.swapContent
 * call on the stored dispatcher.
 */
package app.directreturn.submit;

import app.banner.BannerController;
import app.listener.option.OptionSingleton;

public final class ToggleAction implements Kt.a_2 {
    public final BannerController dispatcher;
    public final x0.W_2 state;
    public final int kind;

    public ToggleAction(BannerController dispatcher, x0.W_2 state, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    /**
     * Kind 0 sets the state to false, and any kind other than 0 or 1 sets it to true, both before
     * swapping in stateChangedOption. Kind 1 leaves the state as is and picks stateOnOption when
     * it reads true and stateOffOption when false; the cast throws if the state holds a
     * non-Boolean, and unboxing throws a NullPointerException if it holds null.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(false);
                BannerController.swapContent(dispatcher, OptionSingleton.stateChangedOption);
                return xt.A_2.a;

            case 1:
                boolean openTiktok = (boolean) state.getValue();
                BannerController c = this.dispatcher;
                if (openTiktok) BannerController.swapContent(c, OptionSingleton.stateOnOption);
                else BannerController.swapContent(c, OptionSingleton.stateOffOption);
                return xt.A_2.a;

            default:
                state.setValue(true);
                BannerController.swapContent(dispatcher, OptionSingleton.stateChangedOption);
                return xt.A_2.a;
        }
    }
}
