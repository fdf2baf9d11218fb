/*
 * Builds, once at class load, an int table indexed by Destination ordinal in which slot 4 is set
 * to 1 and every other slot stays 0.
 */
package app.router;

import app.navigation.Destination;

public abstract class ScreenSwitchMap {
    public static final int[] $SwitchMap$app$navigation$Destination;

    static {
        int[] switchMap = new int[Destination.values().length];
        try {
            // Ordinal 4 is DASHBOARD
            Destination dashboard = Destination.DASHBOARD;
            switchMap[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$navigation$Destination = switchMap;
    }
}
