/*
 * Zero-argument callback run when a tutorial is dismissed. It resets the coach mark host when
 * there is one, then passes a tutorial key to the navigation handler. Kinds 0, 1 and 2 all pass
 * "alteZaListTutorial"; any other kind passes "orderPickupPointFilterTutorial". The handler must
 * be non-null, while the coach mark host may be null.
 */
package app.order.pickup;

import app.onboarding3.CoachMarkHost;
import app.onboarding3.CoachMarkScope;
import app.reader.IdReaderImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissTutorialAction implements Function0 {
    public final int kind;
    public final CoachMarkHost tutorial;
    public final NavigationActionHandler onDismiss;

    public DismissTutorialAction(CoachMarkHost coachMarkHost, NavigationActionHandler navigationActionHandler, int kind) {
        this.kind = kind;
        this.tutorial = coachMarkHost;
        this.onDismiss = navigationActionHandler;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavigationActionHandler navigationActionHandler = this.onDismiss;
        CoachMarkHost coachMarkHost = this.tutorial;
        switch (this.kind) {
            case 0: {
                IdReaderImpl idReader = CentralizedOrderFragment.idReader;
                // A non-null host must be a CoachMarkScope for this cast to succeed; a null host
                // skips the reset and the key is still sent.
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).reset();
                }
                navigationActionHandler.invoke("alteZaListTutorial");
                return unit;
            }
            case 1: {
                IdReaderImpl idReader = CentralizedOrderFragment.idReader;
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).reset();
                }
                navigationActionHandler.invoke("alteZaListTutorial");
                return unit;
            }
            case 2: {
                IdReaderImpl idReader = CentralizedOrderFragment.idReader;
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).reset();
                }
                navigationActionHandler.invoke("alteZaListTutorial");
                return unit;
            }
            // Only this branch sends a different key, so kinds 3 and up behave alike.
            default: {
                IdReaderImpl idReader = CentralizedOrderFragment.idReader;
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).reset();
                }
                navigationActionHandler.invoke("orderPickupPointFilterTutorial");
                return unit;
            }
        }
    }
}
