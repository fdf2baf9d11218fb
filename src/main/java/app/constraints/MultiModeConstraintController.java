/*
 * Applies one of five constraint checks, picked by kind, to work items and to the tracker's state
 * object.
 */
package app.constraints;

import K4.i_2;

import I4.d_2;

import android.os.Build;

public final class MultiModeConstraintController extends ListenerEntry {
    public final int kind; // selects which constraint this controller checks

    public MultiModeConstraintController(d_2 tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    @Override
    public final boolean hasConstraint(i_2 item) {
        // Kinds 0, 1 and values above 3 read boolean flags of item.j; kinds 2 and 3 compare j.a,
        // and kind 3 also accepts 6 on API 30 and up.
        switch (kind) {
            case 0:
                return item.j.b;
            case 1:
                return item.j.d;
            case 2:
                return item.j.a == 2;
            case 3:
                return item.j.a == 3
                        || (Build.VERSION.SDK_INT >= 30 && item.j.a == 6);
            default:
                return item.j.e;
        }
    }

    @Override
    public final boolean isUnmetState(Object state) {
        boolean ok;
        // For kinds 0, 1 and the default the state is a Boolean, unmet when false; kinds 2 and 3
        // read G4.a_2 fields.
        switch (kind) {
            case 0:
                ok = (Boolean) state;
                break;
            case 1:
                ok = (Boolean) state;
                break;
            case 2:
                G4.a_2 netCaps = (G4.a_2) state;
                // On API 26 and up both a and b must be true; below that only a is checked.
                if (Build.VERSION.SDK_INT >= 26) {
                    return !(netCaps.a && netCaps.b);
                }
                return !netCaps.a;
            case 3:
                G4.a_2 meteredCaps = (G4.a_2) state;
                // Unmet when a is false or when c is true.
                return !meteredCaps.a || meteredCaps.c;
            default:
                ok = (Boolean) state;
                break;
        }
        return !ok;
    }
}
