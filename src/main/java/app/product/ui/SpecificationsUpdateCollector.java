/*
 * Suspend lambda that receives a List of specification items and pushes it into the activity's
 * specificationAdapter. create captures the list in L$0 on a fresh copy, and invoke runs that copy
 * at once with Unit. invokeSuspend reads the list back and calls setItems.
 */
package app.product.ui;

import analytics.ResultKt;
import app.adapter.BrandResultAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.Continuation2;
import app.coroutines.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity;
import kotlin.Unit;

import java.util.List;

public final class SpecificationsUpdateCollector extends SuspendLambda implements SuspendFunction2 {
    public final AddEditProductSpecificationsActivity $activity;
    public Object L$0;

    public SpecificationsUpdateCollector(AddEditProductSpecificationsActivity addEditProductSpecificationsActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.$activity = addEditProductSpecificationsActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SpecificationsUpdateCollector specificationsUpdateCollector = new SpecificationsUpdateCollector(this.$activity, continuation2);
        specificationsUpdateCollector.L$0 = obj;
        return specificationsUpdateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpecificationsUpdateCollector specificationsUpdateCollector = (SpecificationsUpdateCollector) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        specificationsUpdateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        // The adapter field is read when each list arrives rather than captured up front, so a
        // list that arrives while the field is still null is dropped without error and kept
        // nowhere for later.
        BrandResultAdapter brandResultAdapter = this.$activity.specificationAdapter;
        if (brandResultAdapter != null) {
            brandResultAdapter.setItems(list);
        }
        return Unit.INSTANCE;
    }
}
