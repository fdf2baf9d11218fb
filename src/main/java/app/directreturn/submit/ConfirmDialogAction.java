/*
 * Opens one of two confirmation dialogs as a no-argument function. Both paths first invoke
 * dialogHost and then read four strings from the Context in directReturn. Next they build a Cell
 * over onLoading, the view model in onCancel and the MutableState in onConfirm, plus a
 * DelegateFunction over onLoading. All six values then go to dismiss.e. Type 0 and every other
 * type differ only in their resource ids and in the codes given to Cell (3 or 2) and to
 * DelegateFunction (22 or 21).
 */
package app.directreturn.submit;

import android.content.Context;

import app.dashboard.compose.DelegateFunction;
import app.text.StringUtils;
import directreturn.viewmodel.ReturnDetailViewModelV2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ConfirmDialogAction implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function0 dialogHost;

    public final Kt.t_2 dismiss;

    public final Context directReturn;

    public final kotlin.jvm.functions.Function0 onLoading;

    public final MutableState onConfirm;

    public final ReturnDetailViewModelV2 onCancel;

    public final int type;

    public ConfirmDialogAction(kotlin.jvm.functions.Function0 dialogHost, Kt.t_2 dismiss, Context directReturn, kotlin.jvm.functions.Function0 onLoading, ReturnDetailViewModelV2 onCancel, MutableState onConfirm, int type) {
        this.type = type;
        this.dialogHost = dialogHost;
        this.dismiss = dismiss;
        this.directReturn = directReturn;
        this.onLoading = onLoading;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke() {

        switch (type) {
            case 0:
                {
                    // dialogHost runs before any dialog value is built, so whatever it does
                    // happens before dismiss.e is called.
                    dialogHost.invoke();
                    String string = directReturn.getString(2131952377);
                    // StringUtils.getString receives a second resource id, the context and the
                    // string just read. The two "getString(...)" literals are passed through as
                    // given.
                    String message = StringUtils.getString(2131953445, directReturn, string, "getString(...)", "getString(...)");
                    String string2 = directReturn.getString(2131952371);
                    String dismissLabel = StringUtils.getString(2131952167, directReturn, string2, "getString(...)", "getString(...)");
                    // Cell and DelegateFunction both hold onLoading, so the confirm handler and
                    // the dismiss handler given to dismiss.e both reach the same function.
                    Cell cell = new Cell(onLoading, onCancel, onConfirm, 3);
                    DelegateFunction onDismiss = new DelegateFunction(22, onLoading);
                    dismiss.e(string, message, string2, dismissLabel, cell, onDismiss);
                    return Unit.INSTANCE;
                }
            default:
                {
                    dialogHost.invoke();
                    String string = directReturn.getString(2131955077);
                    String message = StringUtils.getString(2131953885, directReturn, string, "getString(...)", "getString(...)");
                    String string2 = directReturn.getString(2131955069);
                    String dismissLabel = StringUtils.getString(2131952167, directReturn, string2, "getString(...)", "getString(...)");
                    // Variant 2 and code 21 here, against 3 and 22 in type 0, are the only
                    // differences between the two dialogs' handlers.
                    Cell cell = new Cell(onLoading, onCancel, onConfirm, 2);
                    DelegateFunction onDismiss = new DelegateFunction(21, onLoading);
                    dismiss.e(string, message, string2, dismissLabel, cell, onDismiss);
                    return Unit.INSTANCE;
                }
        }
    }

}
