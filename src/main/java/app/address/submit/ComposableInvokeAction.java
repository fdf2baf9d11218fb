package app.address.submit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

import androidx.compose.runtime.Composer;

import app.support2.AppHelpers;

import app.password.ChangePasswordNavigator;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Kind 0 renders the dismiss handler, and any other kind renders the password navigation sheet.
 */
public final class ComposableInvokeAction implements Function2 {
    public final ModalBottomSheetState state;
    public final Function0 content;
    public final int flags;

    public ComposableInvokeAction(ModalBottomSheetState state, Function0 content, int flags, int kind) {
        this.flags = flags;
        this.state = state;
        this.content = content;
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;

        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch (kind) {
            case 0:
                // Setting bit 0 of flags before it is passed on; the other bits are kept as given.
                kind = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppHelpers.BottomSheetDismissHandler(this.state, this.content, composer, kind);
                return Unit.INSTANCE;
            default:
                kind = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ChangePasswordNavigator.BottomSheetNavigation(this.state, this.content, composer, kind);
                return Unit.INSTANCE;
        }
    }
}
