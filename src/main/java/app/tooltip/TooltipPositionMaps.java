/*
 * Builds two static lookup tables from enum ordinals to small case numbers: one for
 * TooltipFirstPosition (Top 1, Bottom 2, Right 3, Left 4) and one for TooltipSecondPosition (Right
 * 1, Middle 2, Left 3, Top 4, Bottom 5). Each table is sized from values().length so every ordinal
 * has a slot, and any slot not assigned keeps the int default 0.
 */
package app.tooltip;

import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipFirstPosition;
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipSecondPosition;

public abstract class TooltipPositionMaps {
    public static final int[] $SwitchMap$com$gdn$blibli$mta$lib$blue3$compose$onboarding$model$TooltipFirstPosition;
    public static final int[] $SwitchMap$com$gdn$blibli$mta$lib$blue3$compose$onboarding$model$TooltipSecondPosition;

    static {
        int[] firstPositions = new int[TooltipFirstPosition.values().length];
        try {
            // Each assignment sits in its own try so that a constant missing from the enum at run
            // time raises NoSuchFieldError only for that entry, which then stays 0 while the rest
            // are still filled.
            firstPositions[TooltipFirstPosition.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            firstPositions[TooltipFirstPosition.Bottom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            firstPositions[TooltipFirstPosition.Right.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            firstPositions[TooltipFirstPosition.Left.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gdn$blibli$mta$lib$blue3$compose$onboarding$model$TooltipFirstPosition = firstPositions;
        int[] secondPositions = new int[TooltipSecondPosition.values().length];
        try {
            secondPositions[TooltipSecondPosition.Right.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondPositions[TooltipSecondPosition.Middle.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondPositions[TooltipSecondPosition.Left.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            secondPositions[TooltipSecondPosition.Top.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            secondPositions[TooltipSecondPosition.Bottom.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gdn$blibli$mta$lib$blue3$compose$onboarding$model$TooltipSecondPosition = secondPositions;
    }
}
