/*
 * Holds the arguments for one of two return-list screens and replays them into ReturnScreens when
 * invoked as a (Composer, Integer) function. Each constructor fixes kind and fills the same
 * fields, with three Object fields holding different types per kind; invoke() switches on kind and
 * casts them back to the types that constructor stored. Kind 0 drives DirectReturnListScreen with
 * a ReturnNavigator, the direct-return view model, an action, a SheetState and a ReturnsViewState.
 * Kind 1 drives ReturnListScreen with a NavControllerHolder, the returns-package view model, a
 * DetailState, a FlagHolder and a ReturnDataHolder.
 */
package app.returns.screen;

import app.returns.filter.ReturnNavigator;
import directreturn.viewmodel.ReturnListViewModel;
import app.state.NavControllerHolder;
import app.state.FlagHolder;
import app.state.ReturnsViewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import flow.ReturnDataHolder;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import com.midarix.blibli.mta.base.root.core.base.BaseStateViewModel;
import screens.ReturnScreens;
import detail.DetailState;
import sheet.SheetState;

public final class ReturnDetailComposable implements Function2 {
    // 0: direct return list screen, otherwise: return list screen
    public final int kind;
    /**
     * ReturnNavigator for kind 0, NavControllerHolder for kind 1; invoke() casts it to the
     * matching type.
     */
    public final Object navigator;
    /**
     * Typed as BaseStateViewModel so either view model fits; both ReturnListViewModel classes are
     * assigned here, so each must extend it.
     */
    public final BaseStateViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function1 onTabSelected;
    public final Function1 onStatusSelected;
    public final Function0 onFilterClick;
    public final Function0 onSortClick;
    public final Function0 onSearchClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final boolean loading;
    public final boolean showTutorial;
    /**
     * Kind 0: the Function0 passed as action; kind 1: the DetailState.
     */
    public final Object actionOrDetail;
    /**
     * Kind 0: the SheetState; kind 1: the FlagHolder.
     */
    public final Object sheetOrFlags;
    /**
     * Kind 0: the ReturnsViewState; kind 1: the ReturnDataHolder.
     */
    public final Object stateOrHolder;
    public final int changed;
    public final int defaults;

    /**
     * Builds a kind 0 instance; the three shared slots take the action, sheet state and view
     * state, in that order.
     */
    public ReturnDetailComposable(ReturnNavigator navigator, ReturnListViewModel viewModel, Function0 onBack,
            Function0 onRefresh, Function0 onRetry, Function1 onTabSelected, Function1 onStatusSelected,
            Function0 onFilterClick, Function0 onSortClick, Function0 onSearchClick, Function0 onDismiss,
            Function0 onConfirm, boolean loading, boolean showTutorial, Function0 action, SheetState sheetState,
            ReturnsViewState viewState, int changed, int defaults) {
        this.kind = 0;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onTabSelected = onTabSelected;
        this.onStatusSelected = onStatusSelected;
        this.onFilterClick = onFilterClick;
        this.onSortClick = onSortClick;
        this.onSearchClick = onSearchClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.loading = loading;
        this.showTutorial = showTutorial;
        this.actionOrDetail = action;
        this.sheetOrFlags = sheetState;
        this.stateOrHolder = viewState;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Casts in each branch cannot fail for instances built by these constructors, because kind is
     * final and set by the same constructor that filled the shared slots.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                ((Integer) obj2).getClass();
                // Bit 0 is set on changed before normalizing, while defaults is normalized as
                // stored; both branches derive their flags this way.
                int changedA = ComposeUtils.updateChangedFlags(this.changed | 1);
                int changedB = ComposeUtils.updateChangedFlags(this.defaults);
                SheetState sheetState = (SheetState) this.sheetOrFlags;
                ReturnsViewState viewState = (ReturnsViewState) this.stateOrHolder;
                // Kind 0 passes onConfirm right after onDismiss, then loading and showTutorial,
                // then the three slot values, matching DirectReturnListScreen's parameter order.
                ReturnScreens.DirectReturnListScreen((ReturnNavigator) navigator, (ReturnListViewModel) viewModel,
                        onBack, this.onRefresh, onRetry, onTabSelected, onStatusSelected, onFilterClick, onSortClick,
                        onSearchClick, onDismiss, onConfirm, loading, showTutorial, (Function0) actionOrDetail,
                        sheetState, viewState, composer, changedA, changedB);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).getClass();
                int changedA = ComposeUtils.updateChangedFlags(this.changed | 1);
                int changedB = ComposeUtils.updateChangedFlags(this.defaults);
                Function0 onConfirm = this.onConfirm;
                ReturnDataHolder dataHolder = (ReturnDataHolder) this.stateOrHolder;
                // Kind 1 uses a different order: loading follows onDismiss, then the DetailState
                // and FlagHolder, then showTutorial and onConfirm, then the ReturnDataHolder;
                // viewModel is cast to the returns-package ReturnListViewModel, not the
                // direct-return one.
                ReturnScreens.ReturnListScreen((NavControllerHolder) navigator,
                        (returns.viewmodel.ReturnListViewModel) viewModel, onBack, this.onRefresh, onRetry,
                        onTabSelected, onStatusSelected, onFilterClick, onSortClick, onSearchClick, onDismiss, loading,
                        (DetailState) actionOrDetail, (FlagHolder) this.sheetOrFlags, showTutorial, onConfirm,
                        dataHolder, composer, changedA, changedB);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a kind 1 instance; it takes no action or SheetState, and onConfirm comes after
     * showTutorial in its parameter list.
     */
    public ReturnDetailComposable(NavControllerHolder navigator, returns.viewmodel.ReturnListViewModel viewModel,
            Function0 onBack, Function0 onRefresh, Function0 onRetry, Function1 onTabSelected,
            Function1 onStatusSelected, Function0 onFilterClick, Function0 onSortClick, Function0 onSearchClick,
            Function0 onDismiss, boolean loading, DetailState detailState, FlagHolder flagHolder,
            boolean showTutorial, Function0 onConfirm, ReturnDataHolder dataHolder, int changed, int defaults) {
        this.kind = 1;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onTabSelected = onTabSelected;
        this.onStatusSelected = onStatusSelected;
        this.onFilterClick = onFilterClick;
        this.onSortClick = onSortClick;
        this.onSearchClick = onSearchClick;
        this.onDismiss = onDismiss;
        this.loading = loading;
        this.actionOrDetail = detailState;
        this.sheetOrFlags = flagHolder;
        this.showTutorial = showTutorial;
        this.onConfirm = onConfirm;
        this.stateOrHolder = dataHolder;
        this.changed = changed;
        this.defaults = defaults;
    }
}
