/*
 * WebView JavaScript callback that records an analytics event on the owning fragment once a script
 * has run, with the event chosen by kind.
 */
package app.order.pickup;

import android.webkit.ValueCallback;

public final class EvaluateCallback implements ValueCallback {
    public final int kind;
    public final OrderListWebViewFragment owner;

    public EvaluateCallback(OrderListWebViewFragment orderListWebViewFragment, int kind) {
        this.kind = kind;
        this.owner = orderListWebViewFragment;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        int kind = this.kind;
        String str = (String) obj;
        OrderListWebViewFragment orderListWebViewFragment = this.owner;
        // kind 0 logs a combined search, 1 logs an order search, and any other value logs
        // onboarding start; TutorialAction passes 2 after starting onboarding in the page.
        switch (kind) {
            case 0:
                OrderListWebViewFragment.logCombinedSearch(orderListWebViewFragment);
                return;
            case 1:
                OrderListWebViewFragment.logSearchOrder(orderListWebViewFragment);
                return;
            default:
                OrderListWebViewFragment.logOnboardingStart(orderListWebViewFragment);
                return;
        }
    }
}
