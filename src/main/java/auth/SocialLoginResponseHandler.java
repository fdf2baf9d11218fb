/*
 * Handles the result of a social-media sign-in request for a presenter and the login model being
 * submitted. Both error callbacks pass the error code, the login model and a WebActionInvoker
 * wrapping the response to SocialSignInPresenter.handleSignInResult. The static callSuper helpers
 * and private bridges let code outside the class still reach the base ViewErrorObserver handling.
 * On success, signature and partner headers are saved to the presenter's SessionPreferences. Only
 * a Partners-Signature header marks the session logged in and starts post-authorization.
 */
package auth;

import analytics.SessionPreferences;

import app.directreturn.submit.WebActionInvoker;
import app.events3.ConfigUpdateListener;
import app.network.observer.ViewErrorObserver;
import app.util4.ResponseUtils;

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse;
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse;
import com.midarix.blibli.mta.returns.view.list.ReturnListReceiverFunction;
import com.midarix.blibli.mta.user.model.SocialMediaLoginUiModel;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import java.util.TreeMap;

public final class SocialLoginResponseHandler extends ViewErrorObserver {
    public final SocialSignInPresenter presenter;
    public final SocialMediaLoginUiModel loginModel;

    /**
     * The config listener goes to the ViewErrorObserver base, while the presenter and login model
     * are kept as final fields that every callback below reads.
     */
    public SocialLoginResponseHandler(SocialSignInPresenter socialSignInPresenter, SocialMediaLoginUiModel socialMediaLoginUiModel, ConfigUpdateListener configUpdateListener) {
        super(configUpdateListener);
        this.presenter = socialSignInPresenter;
        this.loginModel = socialMediaLoginUiModel;
    }

    // Let the deferred sign-in callback fall back to the base error handling.
    public static void callSuperOnBusinessError(SocialLoginResponseHandler handler, GdnRestSingleResponse response, TreeMap headers, int statusCode, String message) {
        handler.superOnBusinessError(response, headers, statusCode, message);
    }

    /**
     * Does for the failure path what callSuperOnBusinessError does for business errors, because a
     * static method cannot make a super call itself.
     */
    public static void callSuperHandleFailure(SocialLoginResponseHandler handler, GdnRestCommonResponse response, TreeMap headers, int statusCode, String message) {
        handler.superHandleFailure(response, headers, statusCode, message);
    }

    @Override
    public final void handleFailure(GdnRestCommonResponse gdnRestCommonResponse, Map map, int statusCode, String message) {
        String errorCode = gdnRestCommonResponse.getErrorCode();
        // The header map is cast to TreeMap, so any other Map implementation fails here with
        // ClassCastException. The trailing 2 is the only argument that differs from the invoker
        // built in onBusinessError, which passes 3.
        WebActionInvoker webActionInvoker = new WebActionInvoker(this, gdnRestCommonResponse, (TreeMap) map, statusCode, message, 2);
        SocialMediaLoginUiModel socialMediaLoginUiModel = this.loginModel;
        SocialSignInPresenter.handleSignInResult(this.presenter, errorCode, socialMediaLoginUiModel, webActionInvoker);
    }

    @Override
    public final void onBusinessError(GdnRestCommonResponse response, Map headers, int statusCode, String message) {
        // Business errors must arrive as a GdnRestSingleResponse, or this cast fails before the
        // presenter sees anything.
        GdnRestSingleResponse gdnRestSingleResponse = (GdnRestSingleResponse) response;
        String errorCode = gdnRestSingleResponse.getErrorCode();
        WebActionInvoker webActionInvoker = new WebActionInvoker(this, gdnRestSingleResponse, (TreeMap) headers, statusCode, message, 3);
        SocialMediaLoginUiModel socialMediaLoginUiModel = this.loginModel;
        SocialSignInPresenter.handleSignInResult(this.presenter, errorCode, socialMediaLoginUiModel, webActionInvoker);
    }

    @Override
    public final void onSuccess(GdnRestCommonResponse response, Map headers) {
        GdnRestSingleResponse gdnRestSingleResponse = (GdnRestSingleResponse) response;
        SocialSignInPresenter socialSignInPresenter = this.presenter;
        // Throws NullPointerException here if presenter is null, before any header is read or
        // stored.
        socialSignInPresenter.getClass();
        TreeMap treeMap = (TreeMap) headers;
        String onlineSalesSignature = ResponseUtils.firstValue("Online-Sales-Signature", treeMap);
        // A missing header is saved as an empty string, so it still overwrites any signature
        // stored before.
        if (onlineSalesSignature == null) {
            onlineSalesSignature = "";
        }
        SessionPreferences sessionPreferences = socialSignInPresenter.getLoginRepository();
        sessionPreferences.setOnlineSalesSignature(onlineSalesSignature);
        String partnersUserIdHeader = ResponseUtils.firstValue("Partners-User-Id", treeMap);
        // This value and the sales signature are written before the signature check, so both are
        // saved even when sign-in does not complete.
        String partnersUserId = partnersUserIdHeader != null ? partnersUserIdHeader : "";
        sessionPreferences.preferences.edit().putString("partnersUserId", partnersUserId).apply();
        String partnersSignature = ResponseUtils.firstValue("Partners-Signature", treeMap);
        // Only this header decides the login: without it nothing is marked logged in and no
        // post-authorization runs.
        if (partnersSignature != null) {
            sessionPreferences.savePartnersSignature(partnersSignature);
            sessionPreferences.setLoggedIn(true);
            // Wraps the view's postAuthorizationProcess as a no-argument function for getSession
            // to call.
            ReturnListReceiverFunction postAuthorizationReference = new ReturnListReceiverFunction(0, socialSignInPresenter.getView(), ConfigUpdateListener.class, "postAuthorizationProcess", "postAuthorizationProcess()V", 0, 29);
            Function1<Object, Object> addDisposableReference = disposable -> { socialSignInPresenter.addDisposable((Disposable) disposable); return Unit.INSTANCE; };
            // Post-authorization runs through the session utility's getSession with addDisposable, so the presenter
            // holds the resulting disposable.
            socialSignInPresenter.getSessionUtil().getSession((Function0) postAuthorizationReference, null, addDisposableReference);
        }
    }

    /**
     * Private bridge to the base implementation, reached from outside only through the static
     * helper above.
     */
    private void superOnBusinessError(GdnRestCommonResponse response, Map headers, int statusCode, String message) {
        super.onBusinessError(response, headers, statusCode, message);
    }

    private void superHandleFailure(GdnRestCommonResponse response, Map headers, int statusCode, String message) {
        super.handleFailure(response, headers, statusCode, message);
    }
}
