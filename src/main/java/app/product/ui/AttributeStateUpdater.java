/*
 * Coroutine body that, each time it runs, hands the product form's back-press handling to
 * ClipboardUtils.handleBackPressed. It passes along whether the screen edits or corrects an
 * existing product, whether the view model reports form changes, and whether a result should go
 * back to the caller. invoke builds a fresh instance through create and runs it at once, checking
 * only that the received Boolean is not null.
 */
package app.product.ui;

import app.router.LevelRouter;
import app.util.ClipboardUtils;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;

public final class AttributeStateUpdater extends Dt.j_2 implements Kt.p_2 {
    public final AddEditProductActivity activity;

    public AttributeStateUpdater(AddEditProductActivity addEditProductActivity, Bt.d_2 continuation) {
        super(2, continuation);
        this.activity = addEditProductActivity;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new AttributeStateUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        AttributeStateUpdater attributeStateUpdater = (AttributeStateUpdater) create((Boolean) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        attributeStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        int i = AddEditProductActivity.$r8$clinit;
        AddEditProductActivity addEditProductActivity = this.activity;
        addEditProductActivity.getClass();
        LevelRouter levelRouter = LevelRouter.INSTANCE;
        // True when either edit mode or correction mode is on.
        boolean z = addEditProductActivity.isEditMode() || addEditProductActivity.isNeedCorrection();
        boolean z2 = addEditProductActivity.getViewModel().isFormChanged();
        boolean z3 = addEditProductActivity.shouldReturnResult;
        ClipboardUtils.handleBackPressed(addEditProductActivity, addEditProductActivity.resultLauncher, z, z2, z3);
        return xt.A_2.a;
    }
}
