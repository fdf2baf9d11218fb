/*
 * Two-level composable content for a scrollable item list, chosen by variant. A nonzero variant
 * wraps the content in a surface whose modifier links Compose nested scrolling to the hosting
 * Android view. Its inner content is an instance of this same class with variant 0, which builds
 * the list itself. Variant 0 passes lazyColumn a remembered item callback built from the items and
 * the content function. Both levels skip their work when the runtime permits skipping.
 */
package app.product.ui;

import android.view.View;

import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import app.activityresult.ActivityResultHelper;
import app.compose.factory.ComposableFactory;
import app.compose.interop.ViewScrollConnection;
import app.compose.material.SurfaceComponents;
import app.compose.runtime.ComposeLocalKey;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerImpl;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import kotlin.jvm.functions.Function1;
import app.functions.SuspendFunction2;
import kotlin.Unit;
import app.observer.UiCallbackLambda;

public final class ComposeContentLambda implements SuspendFunction2 {
    public final int variant;
    public final ArrayList $items;
    public final Function1 $content;

    public ComposeContentLambda(ArrayList arrayList, Function1 function1, int i) {
        this.variant = i;
        this.$items = arrayList;
        this.$content = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        if (this.variant != 0) {
            Composer $composer = (Composer) p1;
            ComposerImpl composerImpl;
            // Low bits equal to 2 on a composer that permits skipping mean nothing changed, so the
            // previous output is kept; for example mask 6 can skip and mask 3 cannot.
            if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                ComposeLocalKey localView = AndroidCompositionLocals_androidKt.getLocalView();
                ComposerImpl viewComposer = (ComposerImpl) $composer;
                View view = (View) viewComposer.consume(localView);
                // The connection is rebuilt only when the host view differs from the one seen in
                // the previous composition; otherwise the stored connection is reused.
                boolean changed = viewComposer.changed(view);
                Object connection = viewComposer.rememberedValue();
                if (changed || connection == ComposerEmpty.INSTANCE) {
                    connection = new ViewScrollConnection(view);
                    viewComposer.updateRememberedValue(connection);
                }
                // The inner content gets the same items and content function with variant 0, so it
                // takes the list branch below.
                SurfaceComponents.surface(NestedScrollModifierKt.nestedScroll(modifier, (ViewScrollConnection) connection, null), null, 0L, 0L,
                        null, 0.0F, ComposableFactory.rememberLambda(1570296829, new ComposeContentLambda(this.$items, this.$content, 0), $composer), $composer, 1572864, 62);
            }
            return Unit.INSTANCE;
        }
        Composer $composer2 = (Composer) p1;
        ComposerImpl composerImpl2;
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) $composer2).getSkipping()) {
            composerImpl2.skipToGroupEnd();
        } else {
            Modifier2 modifier2 = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0F);
            ComposerImpl listComposer = (ComposerImpl) $composer2;
            listComposer.startReplaceGroup(1429271703);
            ArrayList items = this.$items;
            // changedInstance compares by identity, so adding to or removing from the same
            // ArrayList does not rebuild the callback, while passing a different list or content
            // function does.
            boolean itemsChanged = listComposer.changedInstance(items);
            Function1 content = this.$content;
            boolean changed = itemsChanged | listComposer.changed(content);
            Object listContent = listComposer.rememberedValue();
            if (changed || listContent == ComposerEmpty.INSTANCE) {
                listContent = new UiCallbackLambda(7, items, content);
                listComposer.updateRememberedValue(listContent);
            }
            Function1 function1 = (Function1) listContent;
            // Closes the replace group opened above before lazyColumn is emitted, keeping the slot
            // table balanced.
            listComposer.end(false);
            ActivityResultHelper.lazyColumn(modifier2, null, null, false, null, null, null, false, function1, listComposer, 6, 254);
        }
        return Unit.INSTANCE;
    }
}
