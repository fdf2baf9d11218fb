package app.directreturn.submit;

import app.banner.BannerController;
import app.listener.option.OptionSingleton;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * One no-argument action covering three behaviours, chosen by kind: 0 clears the state, 1 reads
 * it, and any other value sets it.
 */
public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final BannerController dispatcher;
    public final MutableState state;
    public final int kind;

    public ToggleAction(BannerController dispatcher, MutableState state, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Writes false before swapping content, so stateChangedOption is shown only after the
            // state already holds false.
            case 0:
                state.setValue(false);
                BannerController.swapContent(dispatcher, OptionSingleton.stateChangedOption);
                return Unit.INSTANCE;

            case 1:
                // The cast fails if the state holds null or a non-Boolean value.
                boolean openTiktok = (boolean) state.getValue();
                BannerController c = this.dispatcher;
                if (openTiktok) BannerController.swapContent(c, OptionSingleton.stateOnOption);
                else BannerController.swapContent(c, OptionSingleton.stateOffOption);
                return Unit.INSTANCE;

            // Every kind other than 0 and 1 lands here, including negative values.
            default:
                state.setValue(true);
                BannerController.swapContent(dispatcher, OptionSingleton.stateChangedOption);
                return Unit.INSTANCE;
        }
    }
}
