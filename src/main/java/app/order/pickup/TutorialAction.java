/*
 * Zero-argument callback run when a tutorial step ends, with kind picking the next step. Both
 * branches reset the coach mark host when present and report a tutorial key to the navigation
 * handler. kind 0 then starts onboarding inside the order web page; any other kind moves on to the
 * pickup point tutorial or onboarding, depending on the selected tab.
 */
package app.order.pickup;

import android.webkit.WebView;
import app.onboarding3.CoachMarkHost;
import app.onboarding3.CoachMarkScope;
import app.reader.IdReaderImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TutorialAction implements Function0 {
    public final int kind;
    public final CoachMarkHost tutorial;
    public final NavigationActionHandler onDismiss;
    public final CentralizedOrderFragment owner;

    public TutorialAction(CoachMarkHost coachMarkHost, NavigationActionHandler navigationActionHandler, CentralizedOrderFragment centralizedOrderFragment, int kind) {
        this.kind = kind;
        this.tutorial = coachMarkHost;
        this.onDismiss = navigationActionHandler;
        this.owner = centralizedOrderFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CentralizedOrderFragment centralizedOrderFragment = this.owner;
        NavigationActionHandler navigationActionHandler = this.onDismiss;
        CoachMarkHost coachMarkHost = this.tutorial;
        switch (this.kind) {
            case 0: {
                IdReaderImpl idReader = CentralizedOrderFragment.idReader;
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).reset();
                }
                navigationActionHandler.invoke("orderPickupPointFilterTutorial");
                OrderListWebViewFragment orderListWebViewFragment = centralizedOrderFragment.webFragment;
                if (orderListWebViewFragment != null) {
                    WebView webview = orderListWebViewFragment.getWebView();
                    if (webview != null) {
                        // The && guard makes the script a no-op when window.order is missing in
                        // the page. The callback uses kind 2, which logs onboarding start.
                        webview.evaluateJavascript("window.order && window.order.startOnboarding()", new EvaluateCallback(orderListWebViewFragment, 2));
                    }
                }
                return unit;
            }
            default: {
                IdReaderImpl idReader = CentralizedOrderFragment.idReader;
                if (coachMarkHost != null) {
                    ((CoachMarkScope) coachMarkHost).reset();
                }
                navigationActionHandler.invoke("commonOrderEntryPointTutorial");
                // On tab 1 the pickup point tutorial is shown; on any other tab, onboarding is
                // shown or started. Both need a non-null host, so a null host ends the chain here.
                if (centralizedOrderFragment.tabIndexState.getIntValue() == 1) {
                    if (coachMarkHost != null) {
                        centralizedOrderFragment.showPickupPointTutorial(coachMarkHost);
                    }
                } else if (coachMarkHost != null) {
                    centralizedOrderFragment.showOnboardingOrStart(coachMarkHost);
                }
                return unit;
            }
        }
    }
}
