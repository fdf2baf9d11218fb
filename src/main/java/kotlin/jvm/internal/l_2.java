package kotlin.jvm.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.util.PresenterScaffolds;
import app.di2.BaseDialogPresenter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The name under which compiled-form code (ComposeWrapper) calls the presenter scaffold
 * with a composer and changed flags: the member hands on to the source-form PresenterScaffold in its JVM form. The package is
 * only the name the callers import. E is no composable: the product score's text helper, called plainly.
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

    /** The presenter scaffold's JVM form: app.compose.util.PresenterScaffolds.e, which holds it. */
    @SuppressWarnings({"rawtypes"})
    public static void e(Modifier modifier, BaseDialogPresenter screenState, Function2 topBar, Function2 bottomBar,
            Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor,
            Function3 sheetContent, Function3 content, Composer composer, int changed, int defaults) {
        PresenterScaffolds.e(modifier, screenState, topBar, bottomBar, floatingActionButton, fabPosition, containerColor,
                contentColor, sheetContent, content, composer, changed, defaults);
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
