/*
 * Captures the arguments of one of two return-list tab screens and replays them with a composer
 * when invoked as a (Composer, Integer) function. Both constructors fill tabIndex, the query and
 * tab callbacks, view state, modifier, enabled and onStateChange, while four Object fields hold
 * different types depending on kind. invoke() switches on kind, casts those fields back, and calls
 * AppUtils.ReturnListScreen for kind 0 or ReturnComposables.ReturnListScreen for kind 1. Both
 * branches derive the two flag ints the same way.
 */
package app.returns.screen;

import app.device.AppUtils;
import app.state.FlagHolder;
import app.state.ReturnsViewState;
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2;
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel;
import kotlin.Unit;
import directreturn.viewmodel.ReturnListTabViewModel;
import flow.ReturnDataHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import returnui.ReturnComposables;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import profile.Modifier2;

public final class ReturnFilterComposable implements Function2 {
    // 0: direct return list screen, otherwise: return list screen
    public final int kind;
    public final int tabIndex;
    public final Function1 onQueryChange;
    public final Function1 onTabChange;
    public final ReturnsViewState viewState;
    public final Modifier2 modifier;
    /**
     * Kind 0: the String text; kind 1: the returns-package ReturnListTabViewModel.
     */
    public final Object textOrViewModel;
    public final boolean enabled;
    /**
     * Kind 0: the direct-return ReturnListTabViewModel; kind 1: the ReturnFilterModel.
     */
    public final Object viewModelOrFilter;
    /**
     * Kind 0: the ReturnFilterModelV2; kind 1: the FlagHolder.
     */
    public final Object filterOrFlags;
    /**
     * Kind 0: the onLoaded Function0; kind 1: the ReturnDataHolder.
     */
    public final Object callbackOrHolder;
    public final Function2 onStateChange;
    public final int changed;
    public final int defaults;

    /**
     * Kind 0 constructor, the only one that takes text and onLoaded.
     */
    public ReturnFilterComposable(int tabIndex, Function1 onQueryChange, Function1 onTabChange, ReturnsViewState viewState,
            Modifier2 modifier, String text, boolean enabled, ReturnListTabViewModel viewModel,
            ReturnFilterModelV2 filterModel, Function0 onLoaded, Function2 onStateChange, int changed, int defaults) {
        this.kind = 0;
        this.tabIndex = tabIndex;
        this.onQueryChange = onQueryChange;
        this.onTabChange = onTabChange;
        this.viewState = viewState;
        this.modifier = modifier;
        this.textOrViewModel = text;
        this.enabled = enabled;
        this.viewModelOrFilter = viewModel;
        this.filterOrFlags = filterModel;
        this.callbackOrHolder = onLoaded;
        this.onStateChange = onStateChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 1 constructor; with no text argument, each typed argument sits one slot earlier than in
     * kind 0, e.g. the view model lands in textOrViewModel.
     */
    public ReturnFilterComposable(int tabIndex, Function1 onQueryChange, Function1 onTabChange, ReturnsViewState viewState,
            Modifier2 modifier, boolean enabled, returns.viewmodel.ReturnListTabViewModel viewModel,
            ReturnFilterModel filterModel, FlagHolder flagHolder, Function2 onStateChange, ReturnDataHolder dataHolder,
            int changed, int defaults) {
        this.kind = 1;
        this.tabIndex = tabIndex;
        this.onQueryChange = onQueryChange;
        this.onTabChange = onTabChange;
        this.viewState = viewState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textOrViewModel = viewModel;
        this.viewModelOrFilter = filterModel;
        this.filterOrFlags = flagHolder;
        this.onStateChange = onStateChange;
        this.callbackOrHolder = dataHolder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        switch (kind) {
            case 0: {
                ((Integer) o2).getClass();
                // changed gets bit 0 set before normalizing; defaults is normalized unchanged.
                int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                int defaultFlags = ComposeUtils.updateChangedFlags(defaults);
                Function0 onLoaded = (Function0) callbackOrHolder;
                Function2 onStateChange = this.onStateChange;
                // Follows AppUtils.ReturnListScreen's order: text sits between modifier and
                // enabled, and onLoaded comes before onStateChange.
                AppUtils.ReturnListScreen(tabIndex, this.onQueryChange, onTabChange, viewState, modifier,
                        (String) textOrViewModel, enabled, (ReturnListTabViewModel) viewModelOrFilter,
                        (ReturnFilterModelV2) filterOrFlags, onLoaded, onStateChange, composer, changedFlags,
                        defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) o2).getClass();
                int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
                int defaultFlags = ComposeUtils.updateChangedFlags(defaults);
                Function2 onStateChange = this.onStateChange;
                ReturnDataHolder dataHolder = (ReturnDataHolder) callbackOrHolder;
                // Kind 1 has no text, and onStateChange comes before the ReturnDataHolder,
                // matching ReturnComposables.ReturnListScreen.
                ReturnComposables.ReturnListScreen(tabIndex, this.onQueryChange, onTabChange, viewState, modifier,
                        enabled, (returns.viewmodel.ReturnListTabViewModel) textOrViewModel,
                        (ReturnFilterModel) viewModelOrFilter, (FlagHolder) filterOrFlags, onStateChange, dataHolder,
                        composer, changedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
