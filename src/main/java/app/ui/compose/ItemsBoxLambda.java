/*
 * Lays out the captured items in an AlignedColumn that is centred horizontally. Both spacing
 * arguments come from DesignTokens.defaultSpacing, and the content is an ItemsContentLambda. Mode
 * 1 passes the base modifier through androidx.compose.foundation.layout.c_2.c with 1.0f first.
 * Every other mode uses the bare modifier companion.
 */
package app.ui.compose;

import app.async.DesignTokens;
import app.dls.DlsAttributeStore;
import app.support2.AppHelpers;
import kotlin.Unit;
import composable.ComposableFactory;
import functions.SuspendFunction2;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import profile.AlignmentSpec;
import profile.Modifier2;
import profile.ModifierCompanion;

import java.util.List;

public final class ItemsBoxLambda implements SuspendFunction2 {
    public final int mode;
    public final List items;
    public final long offset;
    public final int count;

    /**
     * The argument order (mode, count, offset, items) differs from the order of the fields.
     */
    public ItemsBoxLambda(int i, int i2, long j, List list) {
        this.mode = i;
        this.items = list;
        this.offset = j;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed argument are 2 and the composer reports that it is
        // skipping, the whole body is skipped. Otherwise the column is built.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).isSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            int i = this.mode;
            Modifier2 modifier2 = ModifierCompanion.INSTANCE;
            if (i == 1) {
                modifier2 = androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f);
            }
            AlignmentSpec alignmentSpec = Alignment.CenterHorizontally;
            DlsAttributeStore dlsStore = DlsAttributeStore.INSTANCE;
            // A new ItemsContentLambda is built on each run and wrapped with
            // ComposableFactory.composableLambda under key -432612430. Count and offset are
            // forwarded to it, and 27648 and 0 are the column's flag arguments.
            AppHelpers.AlignedColumn(modifier2, DesignTokens.defaultSpacing(), DesignTokens.defaultSpacing(), alignmentSpec, ComposableFactory.composableLambda(-432612430, new ItemsContentLambda(this.count, this.offset, this.items), composer), composer, 27648, 0);
        }
        return Unit.INSTANCE;
    }
}
