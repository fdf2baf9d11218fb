/*
 * Advances a coach-mark tour by one step when invoked, calling next() on the host after casting it
 * to CoachMarkScope. The constructor's int selects a branch, but every branch ends in the same
 * guarded next() call. A null host makes invoke() do nothing beyond returning Unit.
 */
package app.returns.screen;

import app.onboarding3.CoachMarkHost;
import app.onboarding3.CoachMarkScope;
import app.order.pickup.CentralizedOrderFragment;
import reader.IdReaderImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReturnCallbackAction implements Function0 {

    /**
     * Selects a branch in invoke(); 0, 1, 2 and any other value all lead to the same next() call.
     */
    public final int kind;
    public final CoachMarkHost coachMarkHost;

    public ReturnCallbackAction(CoachMarkHost coachMarkHost, int i) {
        this.kind = i;
        this.coachMarkHost = coachMarkHost;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoachMarkHost coachMarkHost = this.coachMarkHost;
        switch (this.kind) {
            case 0:
                // The cast happens only after the null check; a non-null host that is not a
                // CoachMarkScope throws ClassCastException here.
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).next();
                }
                break;
            case 1:
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).next();
                }
                break;
            case 2:
                IdReaderImpl idReaderImpl = CentralizedOrderFragment.defaultConfig;
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).next();
                }
                break;
            default:
                IdReaderImpl idReaderImpl2 = CentralizedOrderFragment.defaultConfig;
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).next();
                }
                break;
        }
        return unit;
    }
}
