/*
 * Suspend lambda that opens the seller feedback survey for the order list page. It gets the
 * fragment's feedback controller, takes the path of the fragment's URL argument, and calls
 * showSurveyDialogV2 with the page name, the tracking key passed in and that path. It never
 * suspends.
 */
package app.order.pickup;

import android.net.Uri;

import analytics.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.feedback.SellerFenviVoController;
import app.feedback.api.SellerFeedbackController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReportSellerFeedbackCoroutine extends SuspendLambda implements Function2 {
    public final OrderListWebViewFragment owner;
    public final String trackingKey;

    public ReportSellerFeedbackCoroutine(OrderListWebViewFragment orderListWebViewFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = orderListWebViewFragment;
        this.trackingKey = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportSellerFeedbackCoroutine(this.owner, this.trackingKey, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportSellerFeedbackCoroutine coroutine = (ReportSellerFeedbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OrderListWebViewFragment orderListWebViewFragment = this.owner;
        SellerFeedbackController sellerFeedbackController = orderListWebViewFragment.getSellerFeedbackController();
        orderListWebViewFragment.getClass();
        // The URL comes from the fragment's arguments; only its path part reaches the survey, so a
        // query string is dropped.
        String path = Uri.parse(orderListWebViewFragment.getUrlFromArguments()).getPath();
        // Uri.getPath can return null, for example for an opaque URI, and the survey then receives
        // an empty string.
        if (path == null) {
            path = "";
        }
        ((SellerFenviVoController) sellerFeedbackController).showSurveyDialogV2("Order List Page", this.trackingKey, path);
        return Unit.INSTANCE;
    }
}
