/*
 * Builds, once at class load, an int table sized to the AnalyticsPlatform values, where slot 9
 * holds 1, slot 8 holds 2 and every other slot holds 0. Each assignment has its own try, so a
 * NoSuchFieldError leaves only that slot at 0.
 */
package returns.viewmodel;

import app.measure.event.AnalyticsPlatform;

import kotlin.enums.EnumEntries;

public abstract class TrackingTypeMapping {
    public static final int[] $SwitchMap$app$measure$event$AnalyticsPlatform;

    static {
        int[] is = new int[AnalyticsPlatform.values().length];
        try {
            EnumEntries entries = AnalyticsPlatform.$ENTRIES;
            is[9] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntries entries = AnalyticsPlatform.$ENTRIES;
            is[8] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$measure$event$AnalyticsPlatform = is;
    }
}
