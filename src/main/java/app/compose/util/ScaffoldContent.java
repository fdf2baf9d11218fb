/*
 * Composable body that lays out a bottom-sheet scaffold. It gets a TextFieldState from the
 * composer and wraps the view model, callbacks and caller content in a ComposableLambdaDispatcher.
 * It passes that as scaffold content together with the stored bars, floating action button, its
 * position and both colours. ScreenScaffold builds this object and wraps it as a composable
 * lambda, so every field is fixed when the object is built and read again on each run.
 */
package app.compose.util;

import app.order.ui.ComposableLambdaDispatcher;

import modifiers.Modifier2;

import kotlin.jvm.functions.Function2;

import app.di2.BaseDialogPresenter;

import lambdas.ComposableFactory;
import androidx.compose.runtime.internal.ComposableLambda;

import material.BottomSheetScaffold;
import material.TextFieldState;

import context.CoroutineContextHolder;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;

public final class ScaffoldContent implements Function2 {
    public final Modifier2 modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 floatingActionButton;
    public final int fabPosition;
    public final long containerColor;
    public final long contentColor;
    public final BaseDialogPresenter viewModel;
    public final CoroutineContextHolder callbacks;
    public final ComposableLambda contentLambda;

    public ScaffoldContent(Modifier2 modifier, Function2 topBar, Function2 bottomBar, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, BaseDialogPresenter viewModel, CoroutineContextHolder callbacks, ComposableLambda contentLambda) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = fabPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Low two bits equal to 2 mean no input changed. With a skipping composer, the previous
        // output is kept and nothing below runs.
        if ((((Number) p2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Called on every non-skipped run, before the content lambda, so the order of composer
        // calls stays the same from one recomposition to the next.
        TextFieldState textFieldState = BottomSheetScaffold.rememberTextFieldState(composer);
        // The content is wrapped under a fixed key through the composer, so each recomposition
        // maps to the same group. The final 12 selects the dispatcher's variant.
        ComposableLambda composableLambda = ComposableFactory.composableLambda(545324823, new ComposableLambdaDispatcher(this.viewModel, this.callbacks, this.contentLambda, 12), composer);
        // Only the stored fields and the two values created above vary between calls. The slots
        // this class does not configure always receive null, false, 0.0f or 0L.
        BottomSheetScaffold.bottomSheetScaffold(this.modifier, textFieldState, this.topBar, this.bottomBar, null, this.floatingActionButton, this.fabPosition, false, null, false, null, 0.0f, 0L, 0L, 0L, this.containerColor, this.contentColor, composableLambda, composer, 0, 12582912, 32656);
        return Unit.INSTANCE;
    }
}
