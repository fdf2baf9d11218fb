/*
 * Lays out a Compose Material scaffold from plain Java-callable static methods that take the
 * Composer and the change and default flags explicitly. rememberTextFieldState keeps one
 * TextFieldState, built around a new SnackbarHostState, in the composer's slot table and returns
 * that same object on later recompositions. The four layout methods share one argument list.
 * Scaffold, scaffold and render forward to bottomSheetScaffold, which passes everything unchanged
 * to r0.I1_2.a. scaffoldState is typed as Object, so a TextFieldState obtained from
 * rememberTextFieldState can be passed in without a cast.
 */
package material;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Compose Material's (m2) Scaffold under the made-up name the compiled-form code imports, called with an explicit
 * composer, changed flags and default mask (m2 Scaffold's eighteen arguments, colours packed, the elevation in dp,
 * FabPosition as its int). The callers name it four ways (bottomSheetScaffold, Scaffold, scaffold, render); each is
 * the same call, handed on to r0.I1_2 (the stand-in's Scaffold in stubs/r0). Only the members called.
 */
@SuppressWarnings({"rawtypes"})
public final class BottomSheetScaffold {
    // The private constructor keeps the class from being instantiated, since every member is
    // static.
    private BottomSheetScaffold() {
    }

    /** rememberScaffoldState(): one scaffold state per call site, kept across recompositions. */
    public static TextFieldState rememberTextFieldState(Composer composer) {
        // On the first composition at this call position, rememberedValue returns the
        // Composer.Empty sentinel. On later passes it returns whatever was stored before.
        Object value = composer.rememberedValue();
        // The check compares identity against the sentinel, so the state is built only once per
        // call position.
        if (value == Composer.Companion.getEmpty()) {
            value = new TextFieldState(new SnackbarHostState());
            // Storing the state is what keeps it across recompositions. Without this step each
            // pass would create a fresh SnackbarHostState, and any snackbar being shown or queued
            // would be lost.
            composer.updateRememberedValue(value);
        }
        // The slot at this position only ever receives the TextFieldState stored above, so the
        // cast matches what was put there.
        return (TextFieldState) value;
    }

    // The composer, changed, changed1 and defaults come last and are forwarded by position.
    // Adding, removing or reordering an argument here requires the same change in the three
    // aliases and in the forwarded call.
    public static void bottomSheetScaffold(Modifier modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar,
                                           Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
                                           boolean isFloatingActionButtonDocked, Function3 drawerContent,
                                           boolean drawerGesturesEnabled, Shape drawerShape, float drawerElevation,
                                           long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
                                           long backgroundColor, long contentColor, Function3 content, Composer composer,
                                           int changed, int changed1, int defaults) {
        // No argument is checked or converted. Null modifiers or lambdas, and the packed colour
        // longs, reach r0.I1_2.a exactly as received, in the same order.
        r0.I1_2.a(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
                isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation,
                drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer,
                changed, changed1, defaults);
    }

    // This is an alias with an identical signature. It lays out nothing itself and only forwards
    // to bottomSheetScaffold.
    public static void Scaffold(Modifier modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar,
                                Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
                                boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled,
                                Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
                                long drawerScrimColor, long backgroundColor, long contentColor, Function3 content,
                                Composer composer, int changed, int changed1, int defaults) {
        bottomSheetScaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
                drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
                content, composer, changed, changed1, defaults);
    }

    // This is the lowercase alias, with the same argument list and forwarding as Scaffold.
    public static void scaffold(Modifier modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar,
                                Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
                                boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled,
                                Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
                                long drawerScrimColor, long backgroundColor, long contentColor, Function3 content,
                                Composer composer, int changed, int changed1, int defaults) {
        bottomSheetScaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
                drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
                content, composer, changed, changed1, defaults);
    }

    // This alias also forwards unchanged to bottomSheetScaffold. Any change to the shared
    // signature must be mirrored here too.
    public static void render(Modifier modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar,
                              Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
                              boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled,
                              Shape drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor,
                              long drawerScrimColor, long backgroundColor, long contentColor, Function3 content,
                              Composer composer, int changed, int changed1, int defaults) {
        bottomSheetScaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
                drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
                content, composer, changed, changed1, defaults);
    }
}
