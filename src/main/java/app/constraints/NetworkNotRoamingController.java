package app.constraints;

import androidx.work.Logger;
import androidx.work.NetworkType;

import androidx.work.impl.model.WorkSpec;

import I4.d_2;

public final class NetworkNotRoamingController extends ListenerEntry {


    static {
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(d_2 tracker) {
        super(tracker);
    }


    /**
     * Matches only items whose j.a is 4.
     */
    @Override
    public final boolean hasConstraint(WorkSpec input) {
        return input.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    /**
     * Unmet unless both a and d are true.
     */
    @Override
    public final boolean isUnmetState(Object systemState) {
        G4.a_2 networkState = (G4.a_2) systemState;
        return !networkState.a || !networkState.d;
    }
}
