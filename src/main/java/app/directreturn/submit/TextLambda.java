/*
 * Replays one of two three-text composables with a stored modifier, title, subtitle, description
 * and click callback. The constructor that takes the modifier first sets mode 1 and reaches
 * dialogs.TextBlocks.TextBlock through the default branch. The one that takes the title first sets
 * mode 0 and reaches NavigatorDefaults.TextContent.
 */
package app.directreturn.submit;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class TextLambda implements functions.SuspendFunction2 {
    public final int mode;
    public final profile.Modifier2 modifier;
    public final String title;
    public final String subtitle;
    public final String description;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * The word invoke rewrites: bit 0 is set and the result goes through updateChangedFlags, e.g.
     * 2 becomes 3.
     */
    public final int flags;
    /**
     * Passed to the target as stored, as its second int argument.
     */
    public final int changedFlags;

    public TextLambda(profile.Modifier2 modifier,
                       String title,
                       String subtitle,
                       String description,
                       kotlin.jvm.functions.Function0 onClick,
                       int flags,
                       int changedFlags) {
        // Mode 1 has no case of its own; any value other than 0 takes the default branch.
        mode = 1;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    public TextLambda(String title,
                      String subtitle,
                      String description,
                      kotlin.jvm.functions.Function0 onClick,
                      profile.Modifier2 modifier,
                      int flags,
                      int changedFlags) {
        mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                profile.Modifier2 modifier = this.modifier;
                int changedFlags = this.changedFlags;
                final String name = title;
                final String subtitleText = subtitle;
                final String descriptionText = description;
                // Both targets take the two int words first, then modifier, onClick and the three
                // strings, with the composer last.
                navigation.NavigatorDefaults.TextContent(updateChangedFlags, changedFlags, modifier, onClick, name, subtitleText, descriptionText, composer);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                int changedFlags = this.changedFlags;

                // Same argument layout as the TextContent call; only the target differs.
                dialogs.TextBlocks.TextBlock(updateChangedFlags, changedFlags, this.modifier, onClick, this.title, this.subtitle, this.description, composer);

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
