/*
 * Holds a replaceable Function0 that starts as ComponentProvider(21); setValue swaps in a
 * DashboardRefreshAction, which getValue then returns.
 */
package state;

import kotlin.jvm.functions.Function0;

import app.di.ComponentProvider;

import app.dashboard.DashboardRefreshAction;

public final class StateHolder {
    public Function0 value;

    public StateHolder() {
        value = new ComponentProvider(21);
    }

    public final Function0 getValue() {
        return value;
    }

    public final void setValue(DashboardRefreshAction action) {
        this.value = action;
    }
}
