/*
 * A no-argument action bound to one BannerController whose integer variant picks the effect:
 * variants 0 and 1 set its state to HIDE, variant 2 swaps its content to fourthChoice, and variant
 * 3 swaps it to firstChoice.
 */
package app.returns.compose;

import kotlin.jvm.functions.Function0;

import app.choice.ChoiceOption;

import app.banner.model.Visibility;

import app.banner.BannerController;

import kotlin.Unit;

public final class SheetStateAction implements Function0 {
    // selects which of the merged action bodies runs
    public final int variant;
    public final BannerController controller;

    public SheetStateAction(BannerController bannerController, int n) {
        this.variant = n;
        this.controller = bannerController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.controller.setState(Visibility.HIDE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.controller.setState(Visibility.HIDE);
                return Unit.INSTANCE;
            }
            case 2: {
                BannerController.swapContent(this.controller, ChoiceOption.fourthChoice);
                return Unit.INSTANCE;
            }
            case 3: {
                BannerController.swapContent(this.controller, ChoiceOption.firstChoice);
                return Unit.INSTANCE;
            }
        }
        // This line is reached for any variant outside 0 to 3, such as 4 or -1, so those values
        // behave exactly like variant 2.
        BannerController.swapContent(this.controller, ChoiceOption.fourthChoice);
        return Unit.INSTANCE;
    }
}
