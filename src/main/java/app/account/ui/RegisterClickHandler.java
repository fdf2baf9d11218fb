/*
 * Handles the two buttons of the login page's register dialog: kind 0 is "Register now", and any
 * other kind is "Cancel". Both track a click with the stored eventLabel and dismiss the dialog
 * passed in as the argument. Register also opens a web view on the register URL and sends the
 * social-login token as a header.
 */
package app.account.ui;

import com.midarix.blibli.mta.lib.model.TrackerModel;
import com.midarix.blibli.mta.user.model.SocialMediaLoginUiModel;
import com.midarix.blibli.mta.user.view.LoginActivity;

import app.config2.SellerUrls;
import app.session.LoginPresenterImpl;
import app.ui.dialog.ModalDialogHelper;
import routes.WebViewRoute;
import routing.Router;
import strings.StringHelper;
import tracking.Tracker;
import webview.WebViewRouteArguments;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class RegisterClickHandler implements Function1 {
    public final int kind;
    public final LoginActivity activity;
    public final String eventLabel;

    public RegisterClickHandler(LoginActivity activity, String eventLabel, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.eventLabel = eventLabel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        LoginActivity loginActivity = this.activity;
        // The argument is cast to ModalDialogHelper before the switch, so both kinds require a
        // dialog.
        ModalDialogHelper dialog = (ModalDialogHelper) p0;
        switch (this.kind) {
            case 0: {
                Tracker.track(loginActivity,
                        new TrackerModel("buttonIconClick", "guest", "guest", "Login Page", this.eventLabel, null,
                                "Register now"));
                HashMap map = new HashMap<>();
                SocialMediaLoginUiModel socialMediaLogin = loginActivity.presenter.socialMediaLogin;
                // The header key is always added; its value is null when there is no social login.
                map.put("Seller-Social-Token", socialMediaLogin != null ? socialMediaLogin.getToken() : null);
                WebViewRouteArguments arguments = new WebViewRouteArguments();
                LoginPresenterImpl presenter = loginActivity.presenter;
                String url;
                // Without a social login the URL is the empty string. Otherwise StringHelper.join
                // builds it from the register URL, the literal "?social_type=" and the social type
                // upper-cased with the default locale.
                if (presenter.socialMediaLogin == null) {
                    url = "";
                } else {
                    SellerUrls sellerUrls = presenter.appConfig.sellerUrls;
                    // registerUrl is a Kotlin delegated property, so getValue needs its KProperty,
                    // taken from index 2 of the class's property table.
                    KProperty property = SellerUrls.$$delegatedProperties[2];
                    url = StringHelper.join(sellerUrls.registerUrl$delegate.getValue(sellerUrls, property),
                            "?social_type=", presenter.socialMediaLogin.getType().toUpperCase());
                }
                arguments.url = url;
                arguments.title = "Register";
                arguments.headers = map;
                Router.navigate(WebViewRoute.INSTANCE, loginActivity, arguments);
                // The dialog is dismissed only after navigation has been requested.
                dialog.dismiss();
                return unit;
            }
            default:
                Tracker.track(loginActivity,
                        new TrackerModel("buttonIconClick", "guest", "guest", "Login Page", this.eventLabel, null,
                                "Cancel"));
                dialog.dismiss();
                return unit;
        }
    }
}
