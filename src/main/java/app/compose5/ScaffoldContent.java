/*
 * Composable body that builds a top bar. It takes a shared static title and a navigation slot
 * wrapping `ComposeLambda` with the action, scope and sheet controller. It also builds an actions
 * slot wrapping `TextFieldContent` with the date-range and tab state holders. All of these go to
 * `DashboardSectionsKt.topBar` on the background color. Composition is skipped when nothing
 * changed and the composer allows skipping.
 */
package app.compose5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.composables.ComposableContent;
import app.composables.ComposableFactory;
import app.coroutines.context.CoroutineContextHolder;
import app.graphics.ColorValues;
import app.material.BottomSheetController;
import app.material.DashboardSectionsKt;
import app.order.ui.ComposeLambda;
import app.textfield.TextFieldContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import order.detail.OrderViewModel;

public final class ScaffoldContent implements Function2 {
    public final Function0 onAction;
    public final CoroutineContextHolder $scope;
    public final BottomSheetController $snackbarHostState;
    public final MutableState $selectedRange$delegate;
    public final MutableState $selectedTab$delegate;
    public final MutableState $isRefreshing$delegate;
    public final boolean $hasMultiple;
    public final OrderViewModel $viewModel;
    public final int $index;
    public final MutableState $pendingStart$delegate;
    public final MutableState $pendingEnd$delegate;

    /**
     * Holds only references to the holders and view model it is given. Writes made by the nested
     * content show through these same `MutableState` objects.
     */
    public ScaffoldContent(Function0 onAction, CoroutineContextHolder $scope, BottomSheetController $snackbarHostState,
                    MutableState $selectedRange$delegate, MutableState $selectedTab$delegate,
                    MutableState $isRefreshing$delegate, boolean $hasMultiple, OrderViewModel $viewModel,
                    int $index, MutableState $pendingStart$delegate, MutableState $pendingEnd$delegate) {
        this.onAction = onAction;
        this.$scope = $scope;
        this.$snackbarHostState = $snackbarHostState;
        this.$selectedRange$delegate = $selectedRange$delegate;
        this.$selectedTab$delegate = $selectedTab$delegate;
        this.$isRefreshing$delegate = $isRefreshing$delegate;
        this.$hasMultiple = $hasMultiple;
        this.$viewModel = $viewModel;
        this.$index = $index;
        this.$pendingStart$delegate = $pendingStart$delegate;
        this.$pendingEnd$delegate = $pendingEnd$delegate;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        return this.invoke((Composer)$composer, ((Number)$changed).intValue());
    }

    public final Object invoke(Composer $composer, int changedFlags) {
        // Same skip rule as the other composable bodies: the low two bits of `changedFlags` equal
        // to 2, together with a skipping composer, jump to the group end.
        if ((changedFlags & 3) != 2 || !((ComposerImpl)$composer).getSkipping()) {
            // The color is a packed long, passed as `topBar`'s fifth argument.
            long containerColor = ColorValues.BACKGROUND;
            ComposableContent title = HeaderLambdas.title;
            // Created through `ComposableFactory` with the current composer, under a fixed key, on
            // every composition that is not skipped.
            ComposableContent navigationContent = ComposableFactory.create(1103788105, new ComposeLambda(this.onAction, $scope, $snackbarHostState, 20), $composer);
            // `TextFieldContent` takes its arguments in its own order: index, view model, selected
            // range, selected tab, refreshing, pending start, pending end, then `hasMultiple`.
            // Swapping any two `MutableState` arguments still compiles.
            ComposableContent actionsContent = ComposableFactory.create(-1532066254, new TextFieldContent($index, $viewModel, $selectedRange$delegate, $selectedTab$delegate, $isRefreshing$delegate, $pendingStart$delegate, $pendingEnd$delegate, $hasMultiple), $composer);
            // The remaining optional arguments are null and zeros. The final integer is a fixed
            // flag value passed as is.
            DashboardSectionsKt.topBar(title, null, navigationContent, actionsContent, containerColor, 0L, 0.0F, $composer, 28038);
        } else {
            ((ComposerImpl)$composer).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
