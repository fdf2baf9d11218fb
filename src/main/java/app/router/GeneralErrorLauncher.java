/*
 * Starts GeneralErrorMessageActivity with an error description when invoked. errorMessageType and
 * screenName are always put. Every other optional value is put only when it is non-null, so the
 * activity finds those keys absent rather than holding null. The boxed Boolean and Integer
 * arguments carry that absent state and are unboxed only after their null check.
 */
package app.router;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midarix.blibli.mta.root.module.system.view.impl.GeneralErrorMessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GeneralErrorLauncher implements Function0 {

    public final Context context;
    public final int errorMessageType;
    public final String screenName;
    public final String pageName;
    public final String paramNoAccessMessage;
    public final Boolean backToDashboard;
    public final String apiPath;
    public final Integer httpStatusCode;
    public final String errorMessage;
    public final Integer fromWebView;
    public final boolean refreshDashboard;

    /**
     * The parameter order differs from the field order: the type comes first, then the context,
     * the boxed values and the strings, with refreshDashboard last.
     */
    public GeneralErrorLauncher(
            int errorMessageType,
            @NonNull Context context,
            @Nullable Boolean backToDashboard,
            @Nullable Integer httpStatusCode,
            @Nullable Integer fromWebView,
            @Nullable String screenName,
            @Nullable String pageName,
            @Nullable String paramNoAccessMessage,
            @Nullable String apiPath,
            @Nullable String errorMessage,
            boolean refreshDashboard
    ) {
        this.context = context;
        this.errorMessageType = errorMessageType;
        this.screenName = screenName;
        this.pageName = pageName;
        this.paramNoAccessMessage = paramNoAccessMessage;
        this.backToDashboard = backToDashboard;
        this.apiPath = apiPath;
        this.httpStatusCode = httpStatusCode;
        this.errorMessage = errorMessage;
        this.fromWebView = fromWebView;
        this.refreshDashboard = refreshDashboard;
    }

    @NonNull
    @Override
    public Object invoke() {
        final int REQUEST_FAILED_LOGIN = GeneralErrorMessageActivity.ZERO;

        Intent intent = new Intent(context, GeneralErrorMessageActivity.class);
        intent.putExtra("errorMessageType", errorMessageType);
        // This is put even when screenName is null, so the key is then present with a null value.
        intent.putExtra("screenName", screenName);

        if (pageName != null) {
            intent.putExtra("pageName", pageName);
        }

        if (paramNoAccessMessage != null) {
            // paramNoAccessMessage travels under the customErrorMessage key, which is separate
            // from the errorMessage key below.
            intent.putExtra("customErrorMessage", paramNoAccessMessage);
        }

        if (backToDashboard != null) {
            intent.putExtra("backToDashboard", backToDashboard.booleanValue());
            // refreshDashboard is sent only together with backToDashboard: with backToDashboard
            // null and refreshDashboard true, neither extra is sent.
            intent.putExtra("refreshDashboard", refreshDashboard);
        }

        if (apiPath != null) {
            intent.putExtra("apiPath", apiPath);
        }

        if (httpStatusCode != null) {
            intent.putExtra("httpStatusCode", httpStatusCode.intValue());
        }

        if (errorMessage != null) {
            intent.putExtra("errorMessage", errorMessage);
        }

        if (fromWebView != null) {
            // fromWebView, like httpStatusCode, is sent as an int extra, not a boolean.
            intent.putExtra("fromWebView", fromWebView.intValue());
        }

        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
