/*
 * Matches work items whose j.a is 5 and treats a G4.a_2 state as met only when a is true and, on
 * API 26 and up, c is also true.
 */
package app.constraints;

import B4.r_2;

import K4.i_2;

import I4.d_2;

import android.os.Build;

public final class NetworkMeteredController extends ListenerEntry {

    public static final String TAG;


    static {
        // Built once when the class loads and reused as the log tag.
        TAG = r_2.h("NetworkMeteredCtrlr");
    }


    public NetworkMeteredController(d_2 tracker) {
        super(tracker);
    }


    @Override
    public final boolean hasConstraint(i_2 input) {
        return input.j.a == 5;
    }

    @Override
    public final boolean isUnmetState(Object systemState) {
        G4.a_2 networkState = (G4.a_2) systemState;
        boolean unmet = true;
        if(Build.VERSION.SDK_INT >= 26) {
            boolean notMet = networkState.a && networkState.c ? false : true;
            return notMet;
        }
        else {
            // Below API 26 c is ignored and only a decides; this message is logged on every call.
            r_2.d().b(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            unmet = !networkState.a;
        }
        return unmet;
    }


}
