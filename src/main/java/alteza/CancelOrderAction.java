/*
 * Supplies a no-argument callback for the cancel-order screen, with its effect picked by an
 * integer id set at construction. Id 0 logs a cncCancelOrder analytics event and then closes the
 * navigator. Ids 1 and 2 open the reason and confirmation sheets, id 3 finishes the hosting
 * activity, and any other id opens the information sheet. Each branch returns Unit.
 */
package alteza;

import android.app.Activity;
import android.content.Context;

import analytics.Analytics;
import cncscreen.CancelOrderScreen;
import cncsheet.CncSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelOrderAction implements Function0 {
    /**
     * Any id above 3 or below 0 takes the default branch and opens the information sheet.
     */
    public final int id;
    public final CancelOrderScreen screen;

    public CancelOrderAction(CancelOrderScreen screen, int id) {
        this.id = id;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    CancelOrderScreen screen = this.screen;
                    // 6 is the default-argument mask of the logging call
                    Analytics.logEvent(screen.analytics, "cncCancelOrder", null, 6);
                    screen.navigator.close(true);
                    return Unit.INSTANCE;
                }
            case 1:
                screen.navigator.open(CncSheet.REASON);
                return Unit.INSTANCE;
            case 2:
                screen.navigator.open(CncSheet.CONFIRMATION);
                return Unit.INSTANCE;
            case 3:
                {
                    Context context = screen.context;
                    Activity activity;
                    // When the screen's context is not an Activity, activity stays null and this
                    // branch only returns Unit.
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                    return Unit.INSTANCE;
                }
            default:
                screen.navigator.open(CncSheet.INFORMATION);
                return Unit.INSTANCE;
        }
    }
}
