/*
 * Coroutine body that sends a buttonIconClick analytics event for an action chosen from the
 * product list's three-dots sheet or a popup. It gathers the same session ids, optional
 * sub-category and query-based page label as TrackButtonClickJob, then adds a screen type through
 * the longer TrackerModel constructor. The four-argument constructor fills the screen type with
 * the sheet's name, and the five-argument one takes the caller's value. The event is sent only
 * while the fragment still has a context.
 */
package app.productlist;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.page.PageFragment;
import app.util4.NotificationHelper;
import kotlin.ResultKt;

import com.midarix.blibli.mta.lib.model.TrackerModel;

public final class TrackThreeDotsClickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseProductFragment viewModel;
    public final String query;
    public final String label;
    /** The screen type slot of the event: the three-dots sheet unless a popup names its own. */
    public final String screenType;

    public TrackThreeDotsClickJob(BaseProductFragment fragment, String query, String label, Continuation continuation) {
        // Delegates with the fixed sheet name, so callers that do not name a popup report "Three
        // dots bottom sheet" as the screen type.
        this(fragment, query, label, "Three dots bottom sheet", continuation);
    }

    public TrackThreeDotsClickJob(BaseProductFragment fragment, String query, String label, String screenType, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fragment;
        this.query = query;
        this.label = label;
        this.screenType = screenType;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String query = this.query;
        String label = this.label;
        // screenType is passed into the copy along with query and label. Going through the
        // four-argument constructor here would make a popup's job report the sheet default
        // instead.
        return new TrackThreeDotsClickJob(viewModel, query, label, screenType, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TrackThreeDotsClickJob job = (TrackThreeDotsClickJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a Result failure; otherwise the body goes on to build
        // the event.
        ResultKt.throwOnFailure(result);
        BaseProductFragment fragment = this.viewModel;
        fragment.getClass();
        String loginSessionDetail = fragment.getLoginSessionRepository().getPartnersUserId();
        String loginSession = fragment.getLoginSessionRepository().getBusinessPartnerCode();
        PageFragment activity = fragment.getParentCallback();
        // A null parent callback leaves the sub-category null.
        String productSubCategory = activity != null ? activity.getProductSubCategory(null) : null;
        String pageLabel = fragment.getPageLabel() + BaseProductFragment.prefix(this.query);
        // The extra string is the screen type, a slot that TrackButtonClickJob leaves at its
        // default; the three-dots sheet's unless the caller named a popup.
        TrackerModel trackerModel = new TrackerModel("buttonIconClick", loginSessionDetail, loginSession, "Product List Page", null, null, this.label, pageLabel, null, null, productSubCategory, null, null, true, this.screenType);
        Context context = fragment.getContext();
        // Without a context the event is not sent; the job still completes with Unit.
        if (context != null) {
            NotificationHelper.sendTrackerModel(context, trackerModel);
        }
        return Unit.INSTANCE;
    }
}
