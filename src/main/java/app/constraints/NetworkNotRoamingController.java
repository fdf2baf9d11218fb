/*
 * Matches work items whose j.a is 4 and treats a G4.a_2 state as met only when both its a and d
 * fields are true; any other combination is unmet.
 */
package app.constraints;

import B4.r_2;

import K4.i_2;

import I4.d_2;

public final class NetworkNotRoamingController extends ListenerEntry {


    static {
        r_2.h("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(d_2 tracker) {
        super(tracker);
    }


    @Override
    public final boolean hasConstraint(i_2 input) {
        return input.j.a == 4;
    }

    @Override
    public final boolean isUnmetState(Object systemState) {
        G4.a_2 networkState = (G4.a_2) systemState;
        return !networkState.a || !networkState.d;
    }
}
