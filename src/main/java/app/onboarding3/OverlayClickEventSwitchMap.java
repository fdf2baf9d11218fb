/*
 * Builds a table once, at class load, that maps each OverlayClickEvent ordinal to a fixed case
 * number: GoNext 1, DismissAll 2, None 3, GoPrevious 4.
 */
package app.onboarding3;

import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OverlayClickEvent;

public abstract class OverlayClickEventSwitchMap {
    public static final int[] $SwitchMap$com$gdn$blibli$mta$lib$blue3$compose$onboarding$model$OverlayClickEvent;

    static {
        // The array is sized from values(), so every ordinal has a slot; any slot left unassigned
        // keeps 0.
        int[] map = new int[OverlayClickEvent.values().length];
        // A constant that is missing at run time raises NoSuchFieldError, which is swallowed. The
        // remaining entries are still filled and that slot stays 0.
        try {
            map[OverlayClickEvent.GoNext.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OverlayClickEvent.DismissAll.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[OverlayClickEvent.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[OverlayClickEvent.GoPrevious.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gdn$blibli$mta$lib$blue3$compose$onboarding$model$OverlayClickEvent = map;
    }
}
