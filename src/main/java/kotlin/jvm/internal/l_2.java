package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.util.PresenterScaffoldKt;
import app.di2.BaseDialogPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The name under which compiled-form code (the fulfil screen, ComposeWrapper) calls the presenter scaffold
 * (GUIDE Decision 3): the member hands on to the source-form PresenterScaffold in its JVM form. The package is
 * only the name the callers import. E (part 4) is no composable: the product score's text helper, called plainly.
 */
public final class l_2 {
    private l_2() {
    }

    /**
     * The product score's name check (ProductScoreFunction kind 0): the text with every ignored
     * symbol taken out, so the product name and the brand are compared after the same handling.
     */
    public static String E(String text, java.util.List<String> ignoreSymbols) {
        String result = text;
        for (String symbol : ignoreSymbols) {
            if (!symbol.isEmpty()) {
                result = result.replace(symbol, "");
            }
        }
        return result;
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

    /** A delegated boolean state's value (`var flag by mutableStateOf(...)`), as StateUpdateAction kinds 21-24 read it. */
    public static boolean b(MutableState<Object> state) {
        return (Boolean) state.getValue();
    }

    /** Writes a delegated boolean state (StateUpdateAction kinds 21-24 flip it with b). */
    public static void c(MutableState<Object> state, boolean value) {
        state.setValue(value);
    }
}
