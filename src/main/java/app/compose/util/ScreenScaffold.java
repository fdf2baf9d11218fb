/*
 * Composable body for a screen. It reads the bottom-sheet state from the view model and hands
 * SelectionChip two composable lambdas: a header built with ComposeRenderer and a body built with
 * ScaffoldContent. Every field is captured at construction. header is the only field not passed on
 * to ScaffoldContent, so the caller's bars, colours, callbacks and content reach the bottom-sheet
 * scaffold through that second class.
 */
package app.compose.util;

import modifiers.Modifier2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.accessibility.OrderComposablesKt;
import app.compose.ComposeRenderer;
import app.di2.BaseDialogPresenter;

import lambdas.ComposableFactory;
import androidx.compose.runtime.internal.ComposableLambda;

import material.BottomSheetState;

import context.CoroutineContextHolder;

import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;

import kotlin.Unit;

public final class ScreenScaffold implements Function2 {
    public final BaseDialogPresenter viewModel;
    public final Function3 header;
    public final Modifier2 modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 floatingActionButton;
    public final int fabPosition;
    public final long containerColor;
    public final long contentColor;
    public final CoroutineContextHolder callbacks;
    public final ComposableLambda contentLambda;

    public ScreenScaffold(BaseDialogPresenter viewModel, Function3 header, Modifier2 modifier, Function2 topBar, Function2 bottomBar, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, CoroutineContextHolder callbacks, ComposableLambda contentLambda) {
        this.viewModel = viewModel;
        this.header = header;
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.floatingActionButton = floatingActionButton;
        this.fabPosition = fabPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.callbacks = callbacks;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Low two bits equal to 2 mean no input changed. If the composer is skipping, the whole
        // screen group is skipped.
        if ((((Number) p2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Read fresh from viewModel.bottomSheet on each non-skipped run, not captured at
        // construction.
        BottomSheetState bottomSheetState = this.viewModel.bottomSheet.state;
        // The Function3 header is wrapped for ComposeRenderer, variant 7, under its own fixed key.
        ComposableLambda composableLambda = ComposableFactory.composableLambda(613905382, new ComposeRenderer(this.header, 7), composer);
        // A new ScaffoldContent is built on each run, but it is registered under a fixed key, so
        // the composer keeps one group for it. 3464 is the flag word passed to SelectionChip.
        OrderComposablesKt.SelectionChip(bottomSheetState, null, composableLambda, ComposableFactory.composableLambda(-1501353835, new ScaffoldContent(this.modifier, this.topBar, this.bottomBar, this.floatingActionButton, this.fabPosition, this.containerColor, this.contentColor, this.viewModel, this.callbacks, this.contentLambda), composer), composer, 3464);
        return Unit.INSTANCE;
    }
}
