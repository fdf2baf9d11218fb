/*
 * Fills, in its static initialiser, an int array indexed by ChangeStoreDataStatus ordinal with the
 * numbers 1 to 4 for four known constants, giving a switch a stable case value per constant.
 */
package app.storeinfo.ui;

import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataStatus;

// Ordinal lookup table for switches over ChangeStoreDataStatus.
public abstract class ChangeStoreDataStatusMapping {
    public static final int[] $SwitchMap$com$gdn$blibli$mta$storeinfo$model$ChangeStoreDataStatus;

    static {
        // Entries for constants beyond the four listed stay 0. For example, a fifth constant with
        // ordinal 4 maps to 0 and falls to a switch's default.
        int[] is = new int[ChangeStoreDataStatus.values().length];
        try {
            // Each store sits in its own try block, so one absent constant raises NoSuchFieldError
            // only for itself and the remaining entries are still written.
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
