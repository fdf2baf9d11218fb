/*
 * Replaces the active entries of a coach mark state when invoked. Id 0 looks up the tooltip stored
 * under the key TOOLTIP_MFA and makes it the only entry, and any other id sets the entries to an
 * empty list. Each path writes field i and calls a twice, first with the empty list and then with
 * the new list.
 */
package app.coachmark;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import G5.j_2;

import W5.a_2;

import kotlin.collections.EmptyList;

import kotlin.Unit;

public final class CoachMarkShowAction implements Function0 {
    public final int id;
    public final a_2 coachMarkState;

    public CoachMarkShowAction(a_2 coachMarkState, int id) {
        this.id = id;
        this.coachMarkState = coachMarkState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                Object[] keys = {"TOOLTIP_MFA"};
                a_2 coachMarkState = this.coachMarkState;
                try {
                    ArrayList arrayList = new ArrayList(1);
                    Object key = keys[0];
                    j_2 tooltip = (j_2) coachMarkState.h.get(key);
                    if (tooltip == null) {
                        // A missing key throws here and the catch below swallows it, so the state
                        // stays untouched when TOOLTIP_MFA has no definition.
                        throw new UnsupportedOperationException("definition for key " + key + " not found, please provide key by using [Modifier.enableCoachMark]");
                    }
                    arrayList.add(tooltip);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // The state is reset to empty before the one-element list is applied, so a
                    // receives both steps in that order.
                    coachMarkState.i = emptyList;
                    coachMarkState.a(emptyList);
                    coachMarkState.a(arrayList);
                    coachMarkState.i = arrayList;
                    break;
                } catch (Exception ignored) {
                    break;
                }
            }
            default: {
                EmptyList emptyList = EmptyList.INSTANCE;
                a_2 coachMarkState = this.coachMarkState;
                coachMarkState.i = emptyList;
                coachMarkState.a(emptyList);
                coachMarkState.a(emptyList);
                coachMarkState.i = emptyList;
                break;
            }
        }
        return unit;
    }
}
