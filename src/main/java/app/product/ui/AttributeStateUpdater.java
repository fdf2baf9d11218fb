package app.product.ui;

import app.router.LevelRouter;
import app.util.ClipboardUtils;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;
import kotlin.Unit;

/**
 * Runs the shared back-press handling for the add/edit product screen.
 */
public final class AttributeStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddEditProductActivity activity;

    public AttributeStateUpdater(AddEditProductActivity addEditProductActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = addEditProductActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AttributeStateUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).getClass();
        AttributeStateUpdater attributeStateUpdater = (AttributeStateUpdater) create((Boolean) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        attributeStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int i = AddEditProductActivity.$r8$clinit;
        AddEditProductActivity addEditProductActivity = this.activity;
        addEditProductActivity.getClass();
        LevelRouter levelRouter = LevelRouter.INSTANCE;
        // Treated as existing-product mode when editing or when the product needs correction.
        boolean z = addEditProductActivity.isEditMode() || addEditProductActivity.isNeedCorrection();
        boolean z2 = addEditProductActivity.getViewModel().isFormChanged();
        boolean z3 = addEditProductActivity.shouldReturnResult;
        ClipboardUtils.handleBackPressed(addEditProductActivity, addEditProductActivity.resultLauncher, z, z2, z3);
        return Unit.INSTANCE;
    }
}
