/*
 * Coroutine body that shows a confirm dialog built from the constructor's values. create copies
 * every captured field into a fresh instance bound to the given continuation. invoke calls create
 * and then runs invokeSuspend at once, returning the unit value. invokeSuspend never waits: it
 * builds the dialog, wires its buttons, shows it and returns.
 */
package app.registration.dialog;

import E8.x_2;

import Kt.p_2;

import Wt.C_2;

import app.product.creation.ResponseMapper;

import app.ui.ConfirmDialog;

import androidx.fragment.app.K_2;

import xt.A_2;

public final class CreateDialogCoroutine extends Dt.j_2 implements p_2 {
    public final K_2 fragmentManager;
    public final int requestCode;
    public final String tagName;
    public final String titleText;
    public final String messageText;
    public final Kt.l_2 onResult;
    public final String actionLabel;

    public CreateDialogCoroutine(K_2 fragmentManager, int requestCode, String tagName, String titleText, String messageText, Kt.l_2 onResult, String actionLabel, Bt.d_2 continuation) {
        super(2, continuation);
        this.fragmentManager = fragmentManager;
        this.requestCode = requestCode;
        this.tagName = tagName;
        this.titleText = titleText;
        this.messageText = messageText;
        this.onResult = onResult;
        this.actionLabel = actionLabel;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        K_2 fragmentManager = this.fragmentManager;
        int requestCode = this.requestCode;
        String str = this.tagName;
        String str2 = this.titleText;
        String str3 = this.messageText;
        Kt.l_2 onResult = this.onResult;
        String str4 = this.actionLabel;
        CreateDialogCoroutine createDialogCoroutine = new CreateDialogCoroutine(fragmentManager, requestCode, str, str2, str3, onResult, str4, continuation);
        return createDialogCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a C_2 and the second the continuation type, or the casts
        // throw ClassCastException.
        CreateDialogCoroutine createDialogCoroutine = (CreateDialogCoroutine)create((C_2)obj, (Bt.d_2)obj2);
        A_2 unit = A_2.a;
        createDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        x_2.F(result);
        String tagName = this.tagName;
        String titleText = this.titleText;
        K_2 fragmentManager = this.fragmentManager;
        int requestCode = this.requestCode;
        ConfirmDialog confirmDialog = new ConfirmDialog(fragmentManager, requestCode, tagName, titleText);
        // The positive button takes messageText as its label and runs onResult.
        confirmDialog.setPositiveButton(this.messageText, this.onResult);
        String str = this.actionLabel;
        // The negative button is added only when actionLabel is non-null; with null the dialog has
        // the positive button alone.
        if (str != null) {
            confirmDialog.setNegativeButton(str, new ResponseMapper(15));
        }
        confirmDialog.showCancelable(false);
        return A_2.a;
    }
}
