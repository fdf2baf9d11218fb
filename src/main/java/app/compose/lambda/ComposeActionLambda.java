/*
 * Stores a modifier, an action and a flags integer, and on invoke hands them, with the composer,
 * to one of three composable targets picked by kind.
 */
package app.compose.lambda;

import K0.o;

import Kt.p_2;

import app.accessibility.DeviceScreens;

import app.pickup.filter.CylaRiaComposables;

import x0.l_2;

import xt.A_2;

public final class ComposeActionLambda implements p_2 {

    public final int kind;

    public final o modifier;

    public final Kt.a_2 action;

    public final int changed;

    /**
     * kind is the last constructor argument, though it is the first field assigned.
     */
    public ComposeActionLambda(o modifier, Kt.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // kind 0 calls androidx.camera.core.c_2.c, 1 calls DeviceScreens.actionRow, and any other
        // value calls CylaRiaComposables.chatButton; each branch unboxes the integer argument
        // without using it and ORs 1 into changed first.
        switch (this.kind) {
            case 0:
                ((Integer) num).intValue();
                androidx.camera.core.c_2.c(this.modifier, this.action, (l_2) composer, x0.d_2.X(this.changed | 1));
                return A_2.a;
            case 1:
                ((Integer) num).intValue();
                DeviceScreens.actionRow(this.modifier, this.action, (l_2) composer, x0.d_2.X(this.changed | 1));
                return A_2.a;
            default:
                ((Integer) num).intValue();
                CylaRiaComposables.chatButton(this.modifier, this.action, (l_2) composer, x0.d_2.X(this.changed | 1));
                return A_2.a;
        }
    }
}
