package app.compose.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.di2.BaseDialogPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The presenter scaffold in the form compiled-form code calls it (with a composer and changed flags): the member hands on to the
 * source-form PresenterScaffold in its JVM form. The fulfil screen (OrderFulfillScreen) calls it here rather than
 * through kotlin.jvm.internal.l_2, whose package a test's class loader leaves to the JVM's, apart from Compose's.
 */
public final class PresenterScaffolds {
    private PresenterScaffolds() {
    }

    /**
     * Arguments as the compiled callers pass them (modifier, presenter, top bar, bottom bar, floating button,
     * its position, container and content colours, sheet content, content), then the composer, the changed
     * flags and the defaults mask (bit 0 modifier, 3 bottom bar, 4 floating button, 8 sheet content). The
     * position and the colours are the scaffold's own (the callers pass the defaults); the changed flags are
     * handed on as "uncertain", keeping only the force bit, since the parameter order differs.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(Modifier modifier, BaseDialogPresenter screenState, Function2 topBar, Function2 bottomBar,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Function3 sheetContent, Function3 content, Composer composer, int changed, int defaults) {
        int mask = 0;
        if ((defaults & 1) != 0) mask |= 2;
        if ((defaults & 4) != 0) mask |= 4;
        if ((defaults & 8) != 0) mask |= 8;
        if ((defaults & 16) != 0) mask |= 16;
        if ((defaults & 256) != 0) mask |= 32;
        PresenterScaffoldKt.PresenterScaffold(screenState, modifier, topBar, bottomBar, floatingActionButton,
                sheetContent, content, composer, changed & 1, mask);
    }
}
