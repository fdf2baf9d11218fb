/*
 * Calls one of two aligned-content composables again, using the modifier, start offsets, alignment
 * and content stored at construction and the Composer given to invoke. The mode field picks the
 * target. Mode 0 goes to AppHelpers.AlignedColumn, and any other value goes to
 * CampaignData.renderAlignedContent. Both targets get the same arguments in the same order, so the
 * two branches differ only in what they call.
 */
package app.ui.compose;

import app.support2.AppHelpers;
import kotlin.Unit;
import campaign.CampaignData;
import androidx.compose.runtime.internal.ComposableLambda;
import functions.SuspendFunction2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import profile.AlignmentSpec;
import profile.Modifier2;

public final class AlignedContentLambda implements SuspendFunction2 {
    /**
     * Set once from the last constructor argument. Only 0 has its own branch, and every other
     * value takes the default branch.
     */
    public final int mode;
    public final Modifier2 modifier;
    public final float startX;
    public final float startY;
    public final AlignmentSpec alignment;
    public final ComposableLambda content;
    /**
     * These are the caller's changed flags. Each invoke ORs bit 0 into them and passes the result
     * through ComposeUtils.updateChangedFlags before forwarding it.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument to either target.
     */
    public final int changedDefault;

    public AlignedContentLambda(Modifier2 modifier2, float f, float f2, AlignmentSpec alignmentSpec, ComposableLambda composableLambda, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier2;
        this.startX = f;
        this.startY = f2;
        this.alignment = alignmentSpec;
        this.content = composableLambda;
        this.changed = i;
        this.changedDefault = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda = this.content;
                int i = this.changedDefault;
                AppHelpers.AlignedColumn(this.modifier, this.startX, this.startY, this.alignment, composableLambda, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            // Reached by every mode other than 0, including negative ones.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                ComposableLambda composableLambda2 = this.content;
                int i2 = this.changedDefault;
                CampaignData.renderAlignedContent(this.modifier, this.startX, this.startY, this.alignment, composableLambda2, composer2, updateChangedFlags2, i2);
                return Unit.INSTANCE;
        }
    }
}
