package deleteaccount;

import app.returns.feedback.FilterDialogState;

import xt.A_2;

/**
 * Every kind resets the dialog the same way, so kind has no effect on the result.
 */
public final class DialogActionRunner implements Kt.a_2 {

    public final int kind;

    public final FilterDialogState dialog;

    public DialogActionRunner(FilterDialogState filterDialogState, int kind) {
        this.kind = kind;
        this.dialog = filterDialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                dialog.reset();
                return A_2.a;
            case 1:
                dialog.reset();
                return A_2.a;
            case 2:
                dialog.reset();
                return A_2.a;
            case 3:
                dialog.reset();
                return A_2.a;
            case 4:
                dialog.reset();
                return A_2.a;
            default:
                dialog.reset();
                return A_2.a;
        }
    }
}
