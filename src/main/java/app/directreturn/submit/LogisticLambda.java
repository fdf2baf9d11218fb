/*
 * Replays one of two AppUtils composables with stored strings, callbacks, a LogisticOption and a
 * selection flag. The first constructor fixes mode 0 and routes to ProductItemContent. The second,
 * whose parameters start with the title instead of the modifier, fixes mode 1 and routes to
 * LogisticOptionContent. Both targets receive the same argument order, so the two constructors
 * fill identical fields and differ only in parameter order and mode.
 */
package app.directreturn.submit;

import com.midarix.blibli.mta.directreturn.model.LogisticOption;

import kotlin.Unit;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class LogisticLambda implements functions.SuspendFunction2 {

    /**
     * Only 0 picks ProductItemContent; any other value, including the 1 set by the second
     * constructor, picks LogisticOptionContent.
     */
    public final int mode;
    public final profile.Modifier2 modifier;
    public final String title;
    public final String subtitle;
    public final String description;
    public final int index;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onClick;
    public final LogisticOption option;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onRetry;
    /**
     * The single change-flag word; invoke sets bit 0 and passes it through updateChangedFlags,
     * e.g. 0 becomes 1.
     */
    public final int changedFlags;

    public LogisticLambda(profile.Modifier2 modifier,
                           String title,
                           String subtitle,
                           String description,
                           int index,
                           kotlin.jvm.functions.Function1 onSelect,
                           LogisticOption option,
                           kotlin.jvm.functions.Function0 onClick,
                           boolean selected,
                           kotlin.jvm.functions.Function0 onRetry,
                           int changedFlags) {
        mode = 0;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.index = index;
        this.onSelect = onSelect;
        this.option = option;
        this.onClick = onClick;
        this.selected = selected;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    /**
     * The modifier moves after onSelect and the option after onClick. Title, subtitle and
     * description are all Strings and onClick and onRetry are both Function0, so a swapped
     * argument would still compile.
     */
    public LogisticLambda(String title,
                           String subtitle,
                           String description,
                           int index,
                           kotlin.jvm.functions.Function1 onSelect,
                           profile.Modifier2 modifier,
                           kotlin.jvm.functions.Function0 onClick,
                           LogisticOption logisticOption,
                           boolean selected,
                           kotlin.jvm.functions.Function0 onRetry,
                           int changedFlags) {
        mode = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.index = index;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onClick = onClick;
        option = logisticOption;
        this.selected = selected;
        this.onRetry = onRetry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer;
        Composer composer2;
        int updatedFlags;
        final int mode = this.mode;
        switch (mode){
            case 0:
                composer = (Composer)composerArg;
                // composer2 is the same object as composer, only retyped.
                composer2 = (Composer)composer;
                ((Integer)flagsArg).intValue();
                // Both branches build the flag word the same way; index goes first and the updated
                // word second, ahead of the modifier.
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                final profile.Modifier2 modifier1 = this.modifier;
                final String title1 = this.title;
                final String subtitle1 = this.subtitle;
                final String description1 = this.description;
                final int index1 = this.index;
                final kotlin.jvm.functions.Function1 onSelect1 = this.onSelect;
                final LogisticOption option1 = this.option;
                final boolean selected2 = this.selected;

                // The selected flag goes last, after the composer, and onClick precedes onRetry in
                // the call whichever constructor filled them.
                app.device.AppUtils.ProductItemContent(index1, updatedFlags, modifier1, this.onClick, this.onRetry, onSelect1, option1, title1, subtitle1, description1, composer2, selected2);
                return Unit.INSTANCE;
            default:
                composer = (Composer)composerArg;
                composer2 = (Composer)composer;
                ((Integer)flagsArg).intValue();
                updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                final boolean isSelected = this.selected;
                final String name = this.title;
                final String subtitleText = this.subtitle;
                final String descriptionText = this.description;
                final int optionIndex = this.index;
                final kotlin.jvm.functions.Function1 select = this.onSelect;

                // Arguments match the ProductItemContent call one for one; only the target
                // differs.
                app.device.AppUtils.LogisticOptionContent(optionIndex, updatedFlags, this.modifier, this.onClick, this.onRetry, select, this.option, name, subtitleText, descriptionText, composer2, isSelected);
                return Unit.INSTANCE;
        }
    }
}
