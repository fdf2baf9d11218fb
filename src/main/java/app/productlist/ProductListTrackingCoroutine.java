/*
 * Coroutine that sends one openScreen TrackerModel for the Product List Page from a
 * ProductListFragment. It fills the model with the session's user and store ids, the tab name for
 * the captured position and the screen name of the captured BaseProductFragment. It then hands the
 * model to the fragment's trackEvent.
 */
package app.productlist;

import E8.x_2;

import app.page.PageFragment;

import com.midarix.blibli.mta.lib.model.TrackerModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProductListTrackingCoroutine extends SuspendLambda implements Function2 {
    public final ProductListFragment fragment;
    public final int position;
    /**
     * Used as a PageFragment for its screen name; it may be null, and then the label is null.
     */
    public final BaseProductFragment filter;

    public ProductListTrackingCoroutine(ProductListFragment productListFragment, int position, BaseProductFragment baseProductFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = productListFragment;
        this.position = position;
        this.filter = baseProductFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BaseProductFragment fragment = this.filter;
        return new ProductListTrackingCoroutine(this.fragment, this.position, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductListTrackingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        x_2.F(obj);
        ProductListFragment productListFragment = this.fragment;
        // Both ids are read from the login session on each run, so a session change between runs
        // shows up in the event.
        String userId = productListFragment.getLoginSessionRepository().getUserId();
        String storeId = productListFragment.getLoginSessionRepository().getStoreId();
        String tabName = productListFragment.getTabName(new Integer(this.position));
        PageFragment page = this.filter;
        String label = page != null ? page.getScreenName() : null;
        // Only the event name, user id, store id, screen name, label and tab name are filled here;
        // most other slots are null.
        productListFragment.trackEvent(new TrackerModel("openScreen", userId, storeId, "Product List Page", null, null, null, label, null, null, tabName, null, null, false,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                -1168, 1, null));
        return Unit.INSTANCE;
    }
}
