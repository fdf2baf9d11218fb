/*
 * Opens a parsed deep link from the parser activity and then closes that activity, as a coroutine
 * body with no suspension points. The presenter's view is cast to the parser activity, so the
 * presenter must be attached to one. When the launch came from the splash screen, the main screen
 * is started first, before the link.
 */
package deeplink;

import continuations.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.ResultKt;

import functions.SuspendFunction2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.widget.Toast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.midarix.blibli.mta.root.module.deeplink.view.impl.DeepLinkParserActivity;
import com.midarix.blibli.mta.root.module.main.view.MainActivity;

import app.util4.AppUtils2;

import kotlin.Unit;

public final class DeepLinkOpenLambda extends SuspendLambda implements SuspendFunction2 {

    public final DeepLinkPresenter activityHost;

    public final Uri uri;

    public DeepLinkOpenLambda(DeepLinkPresenter deepLinkPresenter, Uri uri, Continuation2 continuation) {
        super(2, continuation);
        this.activityHost = deepLinkPresenter;
        this.uri = uri;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new DeepLinkOpenLambda(this.activityHost, this.uri, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((DeepLinkOpenLambda) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        DeepLinkParserActivity activity = (DeepLinkParserActivity) activityHost.view;
        Uri link = uri;

        Intent intent = activity.getIntent();
        BaseBundle extras = intent.getExtras();

        // Without extras, null is passed on; Bundle.getBoolean also yields false when the flag key
        // is absent.
        if (AppUtils2.toBooleanOrFalse(extras != null ? extras.getBoolean("fromSplashScreen") : null)) {
            Intent mainIntent = new Intent(activity, MainActivity.class);
            activity.startActivity(mainIntent);
        }

        try {
            Intent deepLinkIntent = new Intent("android.intent.action.VIEW", link);
            activity.startActivity(deepLinkIntent);
        } catch (Exception exception) {
            Toast.makeText(activity, 2131952116, Toast.LENGTH_LONG).show();
        }

        // Runs after either success or failure, so the parser activity always finishes here.
        activity.finish();
        return Unit.INSTANCE;
    }
}
