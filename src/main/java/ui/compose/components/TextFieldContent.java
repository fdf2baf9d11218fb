/*
 * Calls CampaignData.render again with every stored field, the composer and the updated changed
 * flags. All fields are final and set once, so each call repeats the same arguments. The second
 * invoke argument is only checked as an Integer, and its value is never read.
 */
package ui.compose.components;

import theme.Colors;

import content.ContentColor;

import modifiers.Modifier2;

import kotlin.jvm.functions.Function2;

import campaign.CampaignData;

import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

import kotlin.Unit;

public final class TextFieldContent implements Function2 {
    public final int variant;
    public final ContentColor painter;
    public final Modifier2 modifier;
    public final boolean isSelected;
    public final boolean isLoading;
    public final String label;
    public final float size;
    public final Function2 content;
    public final boolean enabled;
    public final Colors colors;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldContent(int variant, ContentColor painter, Modifier2 modifier, String label, float size, Function2 content, boolean enabled, Colors colors, boolean isSelected, boolean isLoading, int changedFlags, int defaultFlags) {
        this.variant = variant;
        this.painter = painter;
        this.modifier = modifier;
        this.label = label;
        this.size = size;
        this.content = content;
        this.enabled = enabled;
        this.colors = colors;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        // The lowest bit is ORed in before updateChangedFlags. For example, changedFlags 4 becomes
        // 5.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        boolean isLoading = this.isLoading;
        // defaultFlags is passed through unchanged as the last render argument.
        int defaultFlags = this.defaultFlags;

        CampaignData.render(
                this.variant,
                this.painter,
                this.modifier,
                this.label,
                this.size,
                this.content,
                this.enabled,
                this.colors,
                this.isSelected,
                isLoading,
                composer,
                changed,
                defaultFlags
        );

        return Unit.INSTANCE;
    }
}
