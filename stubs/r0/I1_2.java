// Stand-in for the unserved Compose Material (m2) library: its Scaffold under the scrambled name the compiled-form code
// uses, called with an explicit composer, changed flags and default mask (m2 Scaffold's JVM form); it hands on to
// I1_2Scaffold.scaffold (stubs/r0/I1_2Scaffold.kt), the same parameters under a plain JVM name. Only the member called.
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class I1_2 {
    private I1_2() {
    }

    /** Scaffold's eighteen arguments (colours packed, the elevation in dp, m2's FabPosition as its int) and the flags. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Modifier modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost,
                         Function2 floatingActionButton, int floatingActionButtonPosition,
                         boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled,
                         Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
                         long drawerScrimColor, long backgroundColor, long contentColor, Function3 content,
                         Composer composer, int changed, int changed1, int defaults) {
        I1_2Scaffold.scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
                drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor,
                contentColor, content, composer, changed, changed1, defaults);
    }
}
