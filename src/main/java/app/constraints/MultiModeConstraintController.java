package app.constraints;

import androidx.work.impl.model.WorkSpec;

import I4.d_2;

import android.os.Build;
import androidx.work.NetworkType;

/**
 * Which fields decide a match and which state type is expected both depend on kind. Any kind
 * outside 0 to 3 takes the default branches.
 */
public final class MultiModeConstraintController extends ListenerEntry {
    public final int kind; // selects which constraint this controller checks

    public MultiModeConstraintController(d_2 tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean hasConstraint(WorkSpec item) {
        switch (kind) {
            case 0:
                return item.constraints.requiresCharging();
            case 1:
                return item.constraints.requiresBatteryNotLow();
            case 2:
                return item.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                // From API 30, kind 3 also matches a temporarily unmetered network.
                return item.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                        || (Build.VERSION.SDK_INT >= 30 && item.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return item.constraints.requiresStorageNotLow();
        }
    }

    /**
     * State is a Boolean for kinds 0, 1 and the default, and a G4.a_2 for kinds 2 and 3. Any other
     * type throws ClassCastException.
     */
    @Override
    public final boolean isUnmetState(Object state) {
        boolean ok;
        switch (kind) {
            case 0:
                ok = (Boolean) state;
                break;
            case 1:
                ok = (Boolean) state;
                break;
            case 2:
                G4.a_2 netCaps = (G4.a_2) state;
                if (Build.VERSION.SDK_INT >= 26) {
                    return !(netCaps.a && netCaps.b);
                }
                return !netCaps.a;
            case 3:
                G4.a_2 meteredCaps = (G4.a_2) state;
                return !meteredCaps.a || meteredCaps.c;
            default:
                ok = (Boolean) state;
                break;
        }
        return !ok;
    }
}
