package app.devmenu.callbacks;

import android.view.View;

import app.config2.SellerUrls;
import app.router.LevelRouter;
import app.router2.Router;

import com.midarix.blibli.mta.garnemex.view.TestWebViewActivity;

import webview.WebViewRouteArguments;

/**
 * The test web view screen's clicks (TestWebViewActivity): kind 0 the toolbar's back arrow, 1 the login button (the
 * login screen), 2 the register button (the seller registration page in the app's web view, titled "Register", as the
 * login screen's register dialog opens it).
 */
public final class TestWebViewClickListener implements View.OnClickListener {
    public final TestWebViewActivity activity;
    public final int kind;

    public TestWebViewClickListener(TestWebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                Router.INSTANCE.goToLogin(activity);
                return;
            default:
                WebViewRouteArguments arguments = new WebViewRouteArguments();
                arguments.setUrl(new SellerUrls().getRegistrationUrl());
                arguments.setPageTitle("Register");
                LevelRouter.INSTANCE.openWebView(activity, arguments);
        }
    }
}
