/*
 * Coroutine body that sends an analytics event for an icon-button tap on the product list page. It
 * reads the partner user id and business partner code from the fragment's login session
 * repository. It also takes the product sub-category from the parent callback when one is
 * attached, and builds a page label from the fragment's label plus a prefix derived from the
 * query. These go into a buttonIconClick TrackerModel, which is sent only while the fragment has a
 * context.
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

public final class TrackButtonClickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the BaseProductFragment that supplies the session repository, page label, parent
     * callback and context.
     */
    public final BaseProductFragment viewModel;
    public final String query;
    public final String label;

    public TrackButtonClickJob(BaseProductFragment fragment, String query, String label, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fragment;
        this.query = query;
        this.label = label;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String query = this.query;
        String label = this.label;
        return new TrackButtonClickJob(viewModel, query, label, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TrackButtonClickJob job = (TrackButtonClickJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a Result failure; on the first run the result is Unit,
        // so execution continues.
        ResultKt.throwOnFailure(result);
        BaseProductFragment fragment = this.viewModel;
        fragment.getClass();
        String loginSessionDetail = fragment.getLoginSessionRepository().getPartnersUserId();
        String loginSession = fragment.getLoginSessionRepository().getBusinessPartnerCode();
        PageFragment activity = fragment.getParentCallback();
        // With no parent callback attached, the sub-category slot stays null instead of failing.
        String productSubCategory = activity != null ? activity.getProductSubCategory(null) : null;
        // The label is the fragment's page label joined directly to whatever
        // BaseProductFragment.prefix returns for the query.
        String pageLabel = fragment.getPageLabel() + BaseProductFragment.prefix(this.query);
        TrackerModel trackerModel = new TrackerModel("buttonIconClick", loginSessionDetail, loginSession, "Product List Page", null, null, this.label, pageLabel, null, null, productSubCategory);
        Context context = fragment.getContext();
        // With no context the event is dropped without an error and the job still returns Unit.
        if (context != null) {
            NotificationHelper.sendTrackerModel(context, trackerModel);
        }
        return Unit.INSTANCE;
    }
}
