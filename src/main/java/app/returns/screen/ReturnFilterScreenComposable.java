/*
 * Replays a stored set of twenty arguments into ReturnScreens.ReturnFilterContent, the filter and
 * search content for return items, when invoked with a composer. The constructor captures data
 * (items, filter model and state, tabs, search query), UI state holders (sheets, modifier, view
 * state, coach-mark host) and callbacks, along with three flag ints. invoke() null-checks the
 * incoming Integer, normalizes the two changed ints and passes defaults unchanged as the last
 * argument.
 */
package app.returns.screen;

import java.util.List;

import app.state.ReturnFilterState;
import app.state.ReturnsViewState;
import app.state.ScreenTracker;
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2;
import app.onboarding3.CoachMarkHost;
import kotlin.Unit;
import profile.Modifier2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import returnfilter.FilterSheetState;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import sheet.SheetState;
import screens.ReturnScreens;

public final class ReturnFilterScreenComposable implements Function2 {
    public final List returnItems;
    public final ReturnFilterModelV2 filterModel;
    public final ReturnFilterState filterState;
    public final ScreenTracker screenTracker;
    public final FilterSheetState filterSheet;
    public final String searchQuery;
    public final Function1 onSearchChange;
    public final Function1 onSearchSubmit;
    public final Function0 onSearchClick;
    public final Function0 onClearSearch;
    public final SheetState sheetState;
    public final Function0 onFilterClick;
    public final Function1 onTabSelected;
    public final Modifier2 modifier;
    public final ReturnsViewState viewState;
    public final Function2 onStateChange;
    public final List tabs;
    public final Function0 onRefresh;
    public final CoachMarkHost coachMarkHost;
    public final boolean isSearching;
    public final int changed;
    /**
     * Second changed-flag int; unlike changed, invoke() normalizes it without setting bit 0.
     */
    public final int changed1;
    /**
     * Handed to ReturnFilterContent as stored, without normalization.
     */
    public final int defaults;

    public ReturnFilterScreenComposable(List returnItems, ReturnFilterModelV2 filterModel, ReturnFilterState filterState,
            ScreenTracker screenTracker, FilterSheetState filterSheet, String searchQuery, Function1 onSearchChange,
            Function1 onSearchSubmit, Function0 onSearchClick, Function0 onClearSearch, SheetState sheetState,
            Function0 onFilterClick, Function1 onTabSelected, Modifier2 modifier, ReturnsViewState viewState,
            Function2 onStateChange, List tabs, Function0 onRefresh, CoachMarkHost coachMarkHost,
            boolean isSearching, int changed, int changed1, int defaults) {
        this.returnItems = returnItems;
        this.filterModel = filterModel;
        this.filterState = filterState;
        this.screenTracker = screenTracker;
        this.filterSheet = filterSheet;
        this.searchQuery = searchQuery;
        this.onSearchChange = onSearchChange;
        this.onSearchSubmit = onSearchSubmit;
        this.onSearchClick = onSearchClick;
        this.onClearSearch = onClearSearch;
        this.sheetState = sheetState;
        this.onFilterClick = onFilterClick;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.viewState = viewState;
        this.onStateChange = onStateChange;
        this.tabs = tabs;
        this.onRefresh = onRefresh;
        this.coachMarkHost = coachMarkHost;
        this.isSearching = isSearching;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag int gets bit 0 set, e.g. a stored 0 becomes 1 before
        // updateChangedFlags.
        int changedA = ComposeUtils.updateChangedFlags(this.changed | 1);
        int changedB = ComposeUtils.updateChangedFlags(this.changed1);
        String searchQuery = this.searchQuery;
        boolean isSearching = this.isSearching;
        int defaults = this.defaults;
        // Argument order must follow ReturnFilterContent: the twenty values, then the composer,
        // the two normalized ints and the raw defaults.
        ReturnScreens.ReturnFilterContent(returnItems, filterModel, this.filterState, screenTracker, filterSheet,
                searchQuery, onSearchChange, onSearchSubmit, onSearchClick, onClearSearch, sheetState, onFilterClick,
                onTabSelected, modifier, viewState, onStateChange, tabs, onRefresh, coachMarkHost, isSearching,
                composer, changedA, changedB, defaults);
        return Unit.INSTANCE;
    }
}
