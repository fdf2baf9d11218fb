/*
 * Coroutine that builds one openScreen TrackerModel for a ProductInactiveFragment tab and sends it
 * through NotificationHelper. The tab name comes from the fragment's tracker suffix for the
 * captured position, and the user and store ids from the login session. The label comes from the
 * captured BaseProductFragment's screen name. Unlike ProductListTrackingCoroutine, it does not
 * call trackEvent and needs a Context to send.
 */
package app.productlist;

import E8.x_2;

import android.content.Context;

import app.page.PageFragment;

import app.util4.NotificationHelper;

import com.midarix.blibli.mta.lib.model.TrackerModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProductScreenTrackingCoroutine extends SuspendLambda implements Function2 {
    public final ProductInactiveFragment fragment;
    /**
     * Boxed index, possibly null, passed unchanged to getTrackerSuffix.
     */
    public final Integer position;
    public final BaseProductFragment filter;

    public ProductScreenTrackingCoroutine(ProductInactiveFragment productInactiveFragment, Integer num, BaseProductFragment baseProductFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = productInactiveFragment;
        this.position = num;
        this.filter = baseProductFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies fragment, position and filter into a new run; the scope argument is dropped.
        BaseProductFragment fragment = this.filter;
        return new ProductScreenTrackingCoroutine(this.fragment, this.position, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductScreenTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(obj);
        ProductInactiveFragment productInactiveFragment = this.fragment;
        String tabName = productInactiveFragment.getTrackerSuffix(this.position);
        String userId = productInactiveFragment.getLoginSessionRepository().getUserId();
        String storeId = productInactiveFragment.getLoginSessionRepository().getStoreId();
        // The screen name is set only when parentCallback is non-null; otherwise the model goes
        // out with a null screen name.
        String screenName = productInactiveFragment.parentCallback != null ? "Product List Page" : null;
        PageFragment page = this.filter;
        // A null filter yields a null label.
        String label = page != null ? page.getScreenName() : null;
        TrackerModel model = new TrackerModel("openScreen", userId, storeId, screenName, null, null, null, label, null, null, tabName, null, null, false,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                -1168, 1, null);

        Context context = productInactiveFragment.getContext();
        // A fragment that is not attached returns no Context; the event is then built but never
        // sent.
        if (context != null) {
            NotificationHelper.sendTrackerModel(context, model);
        }
        return Unit.INSTANCE;
    }
}
