/*
 * Lays out the direct-return list screen as a bottom-sheet scaffold when invoked with a composer.
 * The constructor captures navigation, search and filter callbacks, the view model and navigator,
 * sheet and view state, a coach-mark host and eight MutableState holders. invoke() either skips
 * the group or builds three composable lambdas: a top bar from the three callbacks, a sheet from
 * the data source, view model, navigator and tab state, and a body from the rest. It then hands
 * them to BottomSheetScaffold.Scaffold with the default text color. tabState reaches both the
 * sheet and the body, so both get the same state object.
 */
package app.returns.screen;

import directreturn.viewmodel.ReturnListViewModel;
import app.returns.filter.ReturnNavigator;
import app.state.ReturnsViewState;
import app.onboarding2.ReturnScreenLambda;
import app.onboarding3.CoachMarkHost;
import app.style.DefaultTextStyles;
import kotlin.Unit;
import material.BottomSheetScaffold;
import material.DataSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import runtime.ComposerImpl;
import composable.ComposableFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import sheet.SheetState;

public final class ReturnScreenLayout implements Function2 {
    public final Function0 onNavigateBack;
    public final Function0 onSearchClick;
    public final Function0 onFilterClick;
    /**
     * Typed DataSource despite its name; it is passed only to the sheet lambda.
     */
    public final DataSource scaffoldState;
    public final ReturnListViewModel viewModel;
    public final ReturnNavigator navigator;
    public final MutableState tabState;
    public final Function1 onTabSelected;
    public final Function1 onStatusSelected;
    public final Function0 onRefresh;
    public final SheetState sheetState;
    public final Function1 onEvent;
    public final ReturnsViewState viewState;
    public final CoachMarkHost coachMarkHost;
    /**
     * Forwarded to the body lambda along with the coach-mark host.
     */
    public final boolean showCoachMark;
    public final MutableState searchState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState tabsState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState emptyState;

    public ReturnScreenLayout(Function0 function0, Function0 function02, Function0 function03, DataSource dataSource, ReturnListViewModel returnListViewModel, ReturnNavigator returnNavigator, MutableState mutableState, Function1 function1, Function1 function12, Function0 function04, SheetState sheetState, Function1 function13, ReturnsViewState returnsViewState, CoachMarkHost coachMarkHost, boolean z, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.onNavigateBack = function0;
        this.onSearchClick = function02;
        this.onFilterClick = function03;
        this.scaffoldState = dataSource;
        this.viewModel = returnListViewModel;
        this.navigator = returnNavigator;
        this.tabState = mutableState;
        this.onTabSelected = function1;
        this.onStatusSelected = function12;
        this.onRefresh = function04;
        this.sheetState = sheetState;
        this.onEvent = function13;
        this.viewState = returnsViewState;
        this.coachMarkHost = coachMarkHost;
        this.showCoachMark = z;
        this.searchState = mutableState2;
        this.filterState = mutableState3;
        this.sortState = mutableState4;
        this.tabsState = mutableState5;
        this.loadingState = mutableState6;
        this.errorState = mutableState7;
        this.emptyState = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits of the incoming int equal 2 and the composer reports it is
        // skipping, the whole group is skipped and nothing below runs; e.g. 6 & 3 = 2 can skip,
        // while 7 & 3 = 3 always builds. The cast to ComposerImpl happens only when the first test
        // passes, because && short-circuits.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Read from DefaultTextStyles.DEFAULT each time the content is built, and passed to
            // Scaffold.
            long color = DefaultTextStyles.DEFAULT.getColor();
            Function0 function0 = this.onNavigateBack;
            Function0 function02 = this.onSearchClick;
            Function0 function03 = this.onFilterClick;
            // Top bar built from the back, search and filter callbacks.
            ComposableLambda topBar = ComposableFactory.composableLambda(-922530102, new ProductPresenter(function0, function02, function03, 0), composer);
            ReturnNavigator returnNavigator = this.navigator;
            MutableState tabState = this.tabState;
            DataSource dataSource = this.scaffoldState;
            ReturnListViewModel returnListViewModel = this.viewModel;
            // The sheet receives the same tabState instance that goes to the body below.
            ComposableLambda sheetContent = ComposableFactory.composableLambda(-528206233, new ReturnScreenLambda(dataSource, returnListViewModel, returnNavigator, tabState, 4), composer);
            // Body gets every remaining callback and state holder, with tabState placed between
            // searchState and filterState.
            ComposableLambda body = ComposableFactory.composableLambda(246543281, new LoadNotificationsCoroutine(returnListViewModel, this.onTabSelected, this.onStatusSelected, this.onRefresh, this.sheetState, this.onEvent, this.viewState, this.coachMarkHost, this.showCoachMark, this.searchState, tabState, this.filterState, this.sortState, this.tabsState, this.loadingState, this.errorState, this.emptyState), composer);
            // Only topBar, sheetContent and body are built here; the other arguments and trailing
            // ints are literals, given in the order Scaffold declares its parameters.
            BottomSheetScaffold.Scaffold(null, null, topBar, null, null, sheetContent, 1, false, null, false, null, 0.0F, 0L, 0L, 0L, color, 0L, body, composer, 196992, 12582912, 98203);
        }
        return Unit.INSTANCE;
    }
}
