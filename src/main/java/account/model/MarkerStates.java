package account.model;

import clipboard.ClipboardUtils;

/**
 * Four distinct singleton markers, compared by identity.
 */
public final class MarkerStates extends ClipboardUtils {
    public static final MarkerStates stateStart = new MarkerStates();
    public static final MarkerStates stateEnd = new MarkerStates();
    public static final MarkerStates stateMiddle = new MarkerStates();
    public static final MarkerStates stateStretch = new MarkerStates();
}
