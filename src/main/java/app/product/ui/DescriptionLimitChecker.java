package app.product.ui;

import app.logging.AppLogger;

import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity;

/**
 * Logs the flag, then sets the description error to "EXCEED_MAX_DESCRIPTION" when it is true and
 * to "NONE" when it is false.
 */
public final class DescriptionLimitChecker extends Dt.j_2 implements Kt.p_2 {
    public final AddEditProductDescriptionActivity activity;
    public final boolean enabled;

    public DescriptionLimitChecker(AddEditProductDescriptionActivity addEditProductDescriptionActivity, boolean z, Bt.d_2 continuation) {
        super(2, continuation);
        this.activity = addEditProductDescriptionActivity;
        this.enabled = z;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new DescriptionLimitChecker(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DescriptionLimitChecker descriptionLimitChecker = (DescriptionLimitChecker) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        descriptionLimitChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        int i = AddEditProductDescriptionActivity.$r8$clinit;
        AddEditProductDescriptionActivity addEditProductDescriptionActivity = this.activity;
        AppLogger logger = addEditProductDescriptionActivity.logger;
        boolean z = this.enabled;
        logger.log("error : " + z);
        if (z) {
            addEditProductDescriptionActivity.getViewModel().errorState.setValue("EXCEED_MAX_DESCRIPTION");
        } else {
            addEditProductDescriptionActivity.getViewModel().errorState.setValue("NONE");
        }
        return xt.A_2.a;
    }
}
