/*
 * Wraps one of four error-page actions of the web view fragment as a zero-argument callback. The
 * action is picked by the int fixed at construction, and each one returns the unit value.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

public final class ErrorPageAction implements Kt.a_2 {
    public final int $action;
    public final BaseWebViewFragment this$0;

    public ErrorPageAction(BaseWebViewFragment baseWebViewFragment, int i) {
        this.$action = i;
        this.this$0 = baseWebViewFragment;
    }

    @Override
    public final Object invoke() {
        xt.A_2 unit = xt.A_2.a;
        // Code 0 calls dismissConnectionTimeoutDialog2 and code 1 calls
        // dismissNoInternetConnectionDialog2. Code 2 calls onRefreshButtonClick. Any other code,
        // for example 3, tracks a report-error click labelled General Error Page and then opens
        // issue reporting.
        switch (this.$action) {
            case 0:
                BaseWebViewFragment.dismissConnectionTimeoutDialog2(this.this$0);
                return unit;
            case 1:
                BaseWebViewFragment.dismissNoInternetConnectionDialog2(this.this$0);
                return unit;
            case 2:
                this.this$0.onRefreshButtonClick();
                return unit;
            default:
                BaseWebViewFragment baseWebViewFragment = this.this$0;
                baseWebViewFragment.trackReportErrorButtonClicked("General Error Page");
                baseWebViewFragment.goToReportIssue();
                return unit;
        }
    }
}
