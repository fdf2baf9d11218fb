package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import app.product.ui.ScreenTopBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The name under which compiled-form code (ComposeScreenContent variant 5, a scaffold's top bar) calls
 * the screen top bar: the member hands on to the source-form composable in its JVM
 * form (arguments, then the composer and the changed flags). The package is only the name the caller
 * imports.
 */
public final class ExpandableSections {
    private ExpandableSections() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void section(String title, boolean showBack, Function0<Unit> onBack, Function3 actions,
            Composer composer, int changed) {
        ScreenTopBarKt.ScreenTopBar(title, showBack, onBack, actions, composer, changed);
    }
}
