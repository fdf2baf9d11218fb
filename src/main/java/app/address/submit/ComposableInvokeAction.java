/*
 * Two-argument callback that forwards the stored state and content, with the composer passed at
 * call time, to one of two bottom-sheet functions. Kind 0 goes to
 * AppHelpers.BottomSheetDismissHandler and any other value goes to
 * ChangePasswordNavigator.BottomSheetNavigation. Both receive x0.d_2.X applied to flags | 1.
 */
package app.address.submit;

import Kt.a_2;
import Kt.p_2;

import r0.l1;

import x0.l_2;

import app.support2.AppHelpers;

import app.password.ChangePasswordNavigator;

import xt.A_2;

public final class ComposableInvokeAction implements p_2 {
    public final l1 state;
    public final a_2 content;
    public final int flags;

    public ComposableInvokeAction(l1 state, a_2 content, int flags, int kind) {
        this.flags = flags;
        this.state = state;
        this.content = content;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;

        l_2 composer = (l_2)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            case 0:
                kind = x0.d_2.X(this.flags | 1);
                AppHelpers.BottomSheetDismissHandler(this.state, this.content, composer, kind);
                return A_2.a;
            default:
                kind = x0.d_2.X(this.flags | 1);
                ChangePasswordNavigator.BottomSheetNavigation(this.state, this.content, composer, kind);
                return A_2.a;
        }
    }
}
