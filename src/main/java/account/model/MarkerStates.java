/*
 * Declares four shared MarkerStates instances; the class adds no fields, so the four differ only
 * by reference identity.
 */
package account.model;

import clipboard.IneligibleReason;

public final class MarkerStates extends IneligibleReason {
    public static final MarkerStates stateStart = new MarkerStates();
    public static final MarkerStates stateEnd = new MarkerStates();
    public static final MarkerStates stateMiddle = new MarkerStates();
    public static final MarkerStates stateStretch = new MarkerStates();
}
