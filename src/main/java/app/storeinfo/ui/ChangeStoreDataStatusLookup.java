/*
 * Builds a table from ChangeStoreDataStatus ordinals to the case numbers 1 to 4 once, when the
 * class is initialised, so that code can switch over the enum by index.
 */
package app.storeinfo.ui;

import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataStatus;

// Ordinal lookup table for switches over ChangeStoreDataStatus.
public abstract class ChangeStoreDataStatusLookup {
    public static final int[] $SwitchMap$com$gdn$blibli$mta$storeinfo$model$ChangeStoreDataStatus;

    static {
        // The table is sized to the enum's constant count at run time. Any constant not listed
        // keeps 0, which matches none of the case numbers 1 to 4.
        int[] is = new int[ChangeStoreDataStatus.values().length];
        try {
            // NoSuchFieldError is swallowed, so a listed constant missing from the enum at run
            // time only leaves its entry unset and class initialisation still succeeds.
            is[ChangeStoreDataStatus.ELIGIBLE_TO_CHANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeStoreDataStatus.NOT_ELIGIBLE_TO_CHANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeStoreDataStatus.UNDER_REVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChangeStoreDataStatus.HIDDEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$gdn$blibli$mta$storeinfo$model$ChangeStoreDataStatus = is;
    }
}
