/*
 * Builds a table once, at class load, that maps each HistoryStatus ordinal to a switch label: 1 to
 * 4 for ACTIVE, INACTIVE, CANCELLED and DISABLED, and 0 for any other constant.
 */
package app.directreturn;

import com.midarix.blibli.mta.directreturn.model.HistoryStatus;

// Switch map from HistoryStatus ordinals to case labels.
public abstract class HistoryStatusOrdinals {
    public static final int[] $SwitchMap$com$gdn$blibli$mta$directreturn$model$HistoryStatus;

    static {
        int[] map = new int[HistoryStatus.values().length];
        // Each store sits in its own NoSuchFieldError guard, so if one constant is absent at run
        // time, only its slot stays 0 and class initialisation still succeeds.
        try {
            map[HistoryStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HistoryStatus.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HistoryStatus.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HistoryStatus.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gdn$blibli$mta$directreturn$model$HistoryStatus = map;
    }
}
