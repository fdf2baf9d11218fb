/*
 * Replays a call to CampaignData.showDatePicker with the captured modifier, background and content
 * colours, two shapes, elevation and composable content.
 */
package app.order.ui;

import campaign.CampaignData;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ComposeShape;

import modifier.Modifier2;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class DatePickerContent implements Function2 {
    /**
     * Constructor order differs from both the field order and the order used when calling
     * showDatePicker, so match arguments by type and name when editing.
     */
    public DatePickerContent(float f, int i, long j6, long j10, ComposableLambda composableLambda, Modifier2 modifier2, Shape shape, ComposeShape composeShape) {
        this.modifier = modifier2;
        this.backgroundColor = j6;
        this.contentColor = j10;
        this.composeShape = composeShape;
        this.shape = shape;
        this.elevation = f;
        this.content = composableLambda;
        this.changed = i;
    }

    public final Modifier2 modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final ComposeShape composeShape;
    public final Shape shape;
    public final float elevation;
    public final ComposableLambda content;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 on the stored flags before adjusting them, so 2 becomes 3, for example; the
        // composer's own flag argument is unboxed and otherwise ignored.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        CampaignData.showDatePicker(this.elevation, updateChangedFlags, this.backgroundColor, this.contentColor, this.content, this.modifier, this.shape, this.composeShape, composer);
        return Unit.INSTANCE;
    }
}
