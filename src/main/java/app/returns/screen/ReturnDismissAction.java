/*
 * Closes a coach-mark overlay and then runs a completion callback when invoked. If a host is
 * present it is cast to CoachMarkScope and told the overlay was clicked; onDone then runs in every
 * case. The kind value selects one of three branches whose bodies are identical, so it does not
 * change the result.
 */
package app.returns.screen;

import app.onboarding3.CoachMarkHost;
import app.onboarding3.CoachMarkScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReturnDismissAction implements Function0 {

    /**
     * Chooses among the case 0, case 1 and default branches, which all do the same two calls.
     */
    public final int kind;

    public final CoachMarkHost coachMarkHost;
    public final Function0 onDone;

    public ReturnDismissAction(CoachMarkHost listener, Function0 onDone, int kind) {
        this.kind = kind;
        this.coachMarkHost = listener;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoachMarkHost coachMarkHost = this.coachMarkHost;
                // A null host is skipped; a non-null host that is not a CoachMarkScope throws
                // ClassCastException on the cast.
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).onOverlayClicked();
                }
                // Runs only after onOverlayClicked() has returned; onDone has no null check, so it
                // must be non-null.
                onDone.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                CoachMarkHost coachMarkHost2 = this.coachMarkHost;
                if (coachMarkHost2 != null) {
                    ((CoachMarkScope) coachMarkHost2).onOverlayClicked();
                }
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                CoachMarkHost coachMarkHost3 = this.coachMarkHost;
                if (coachMarkHost3 != null) {
                    ((CoachMarkScope) coachMarkHost3).onOverlayClicked();
                }
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
