/*
 * Replays AppUtils.LogisticOptionCard with a stored modifier, index, texts, selection and enabled
 * flags, two callbacks and a LogisticOption. It has one fixed target, so there is no mode switch.
 */
package app.directreturn.submit;

import com.midarix.blibli.mta.directreturn.model.LogisticOption;

import kotlin.Unit;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class OptionLambda implements functions.SuspendFunction2 {
    public final profile.Modifier2 modifier;
    public final int index;
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String description;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final LogisticOption option;
    public final boolean enabled;
    /**
     * First change-flag word: in invoke it gets bit 0 and goes through updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second word, passed to the card exactly as stored, without bit 0 or the update step.
     */
    public final int changedFlags2;

    public OptionLambda(profile.Modifier2 modifier,
                     int index,
                     String title,
                     String subtitle,
                     boolean selected,
                     kotlin.jvm.functions.Function0 onClick,
                     String description,
                     kotlin.jvm.functions.Function0 onRetry,
                     LogisticOption option,
                     boolean enabled,
                     int changedFlags,
                     int changedFlags2) {
        this.modifier = modifier;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.description = description;
        this.onRetry = onRetry;
        this.option = option;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // For example, a stored 8 becomes 9 before the update, while the second word keeps its
        // stored value.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        boolean isEnabled = this.enabled;
        int changedFlags2 = this.changedFlags2;
        final profile.Modifier2 modifier = this.modifier;
        final int optionIndex = this.index;
        final String titleText = this.title;
        final String subtitleText = this.subtitle;
        boolean isSelected = this.selected;
        final kotlin.jvm.functions.Function0 clickAction = this.onClick;
        final String descriptionText = this.description;
        final kotlin.jvm.functions.Function0 retryAction = this.onRetry;

        // Arguments follow the constructor's order, with the composer and both flag words placed
        // last, after option and the enabled flag.
        app.device.AppUtils.LogisticOptionCard(modifier, optionIndex, titleText, subtitleText, isSelected, clickAction, descriptionText, retryAction, this.option, isEnabled, composer, updateChangedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
