/*
 * Supplies a no-argument callback for the accept-order screen, with its effect chosen by the
 * integer id fixed at construction. Ids 0 and 1 both ask the screen to perform its navigateBack
 * action, and any other id asks it to perform dismiss on its sheet controller. Every branch
 * returns Unit, so callers get no result.
 */
package alteza;

import cncscreen.AcceptOrderScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sheet.SheetController;

public final class AcceptOrderBackAction implements Function0 {
    /**
     * Selects the branch taken by invoke; any value other than 0 or 1 falls to the dismiss branch.
     */
    public final int id;
    public final AcceptOrderScreen screen;

    public AcceptOrderBackAction(AcceptOrderScreen screen, int id) {
        this.id = id;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    AcceptOrderScreen screen;
                    (screen = this.screen).perform(new ActionReference(0, screen, AcceptOrderScreen.class, "navigateBack", "navigateBack()V", 0, 22));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AcceptOrderScreen screen;
                    (screen = this.screen).perform(new ActionReference(0, screen, AcceptOrderScreen.class, "navigateBack", "navigateBack()V", 0, 22));
                    return Unit.INSTANCE;
                }
            default:
                {
                    AcceptOrderScreen screen = this.screen;
                    // The sheet controller is read when invoke runs, not at construction, so
                    // dismiss targets whichever controller the screen holds at that moment.
                    SheetController sheet = screen.sheet;
                    screen.perform(new ActionReference(0, sheet, SheetController.class, "dismiss", "dismiss()V", 0, 4));
                    return Unit.INSTANCE;
                }
        }
    }
}
