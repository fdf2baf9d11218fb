/*
 * Composable body that lays out a spaced row whose content is a ContentLambda over the captured
 * list and index.
 */
package app.ui.compose4;

import campaign.CampaignData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {
    public final int variant;
    public final List items;
    public final int index;

    public LayoutLambda(int variant, int index, List list) {
        this.variant = variant;

        this.items = list;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.l_2 composer = (x0.l_2) obj;
        x0.o composerImpl;
        // Uses the same low-two-bit test as ContentLambda: a flag of 2 may take the first branch,
        // while 3 always builds the row.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (x0.o) composer).E()) {
            composerImpl.R();
        } else {
            int variant = this.variant;
            K0.o baseModifier = K0.l_2.a;
            // Only variant 1 passes the base modifier through c_2.c with 1.0f. Any other value,
            // including 0, uses the base modifier alone.
            K0.o modifier = variant == 1 ? androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f) : baseModifier;
            K0.e_2 verticalAlignment = K0.b_2.X;
            // The same 8 goes into both spacing parameters of spacedRow.
            float spacing = 8;
            CampaignData.spacedRow(modifier, spacing, spacing, verticalAlignment, F0.f_2.d(1311588911, new ContentLambda(this.items, this.index), composer), composer, 28080, 0);
        }
        return Unit.INSTANCE;
    }
}
